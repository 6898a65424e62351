/*
 * Configures an ImageDecoder once the image header is known. Mode 0 reads its options from an
 * AnimatedBitmapDecoder and any other mode from a StaticBitmapDecoder, so decodeCallback must have
 * the matching type or the cast throws. Both paths compute a destination size, record in
 * decodeState whether the image is scaled down, and set the allocator, memory policy and color
 * space. Mode 0 then clears the post processor or hands off to PostProcessorSupport.reject. The
 * other path installs a partial-image listener and sets whether unpremultiplied pixels are
 * required.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {

   public final int mode;
   public final BitmapDecoder decodeCallback;
   public final DecodeFlags decodeState;


   @Override
   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      switch(this.mode) {
      case 0: {
         Size size = info.getSize();
         int width = size.getWidth();
         int height = size.getHeight();
         DecodeOptions options = ((AnimatedBitmapDecoder)this.decodeCallback).options;
         TargetSize targetSize = options.size;
         ScaleMode scale = options.scale;
         ExtraKey maxSizeKey = SizeExtras.maxSize;
         // destination size packed as width in the high and height in the low 32 bits
         long dstSize = DecodeMath.computeDstSize(width, height, targetSize, scale, (TargetSize)OptionExtras.getExtra(options, maxSizeKey));
         // For example, a packed value of (800 << 32) | 600 unpacks to a width of 800 and a height
         // of 600.
         int dstWidth = (int)(dstSize >> 32);
         int dstHeight = (int)(dstSize & 0xffffffffL);
         // Resizing is skipped when either source side is not positive or the source already
         // matches the destination; decodeState.sampled is then left unchanged.
         if(width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            double multiplier = DecodeMath.computeSizeMultiplier(width, height, dstWidth, dstHeight, options.scale, (TargetSize)OptionExtras.getExtra(options, maxSizeKey));
            boolean sampled = false;
            // Only a multiplier below 1.0 counts as sampling, meaning the image shrinks.
            if(multiplier < 1.0D) {
               sampled = true;
            }

            this.decodeState.sampled = sampled;
            // An upscale, with a multiplier of 1.0 or more, is applied only when precision is
            // EXACT. For example, a 4000x3000 source with a multiplier of 0.25 gets a target of
            // 1000x750.
            if(sampled || options.precision == SizePrecision.EXACT) {
               decoder.setTargetSize(ContextUtils.roundToInt((double)width * multiplier), ContextUtils.roundToInt(multiplier * (double)height));
            }
         }

         // 3 and 1 are ImageDecoder.ALLOCATOR_HARDWARE and ALLOCATOR_SOFTWARE, chosen by whether
         // the requested bitmap config is a hardware one.
         decoder.setAllocator(BitmapConfigs.isHardware(BitmapExtras.bitmapConfig(options))?3:1);
         // Allowing low memory gives 0, MEMORY_POLICY_LOW_RAM; otherwise the policy is 1,
         // MEMORY_POLICY_DEFAULT.
         decoder.setMemorySizePolicy(!((Boolean)OptionExtras.getExtra(options, BitmapExtras.allowLowMemory)).booleanValue()?1:0);
         ExtraKey colorSpaceKey = BitmapExtras.colorSpace;
         // The target color space is set only when the option holds one, so otherwise the decoder
         // keeps its own choice.
         if((ColorSpace)OptionExtras.getExtra(options, colorSpaceKey) != null) {
            decoder.setTargetColorSpace((ColorSpace)OptionExtras.getExtra(options, colorSpaceKey));
         }

         // With no postProcessing extra, any post processor is cleared and configuration ends;
         // otherwise control passes to PostProcessorSupport.reject.
         if(OptionExtras.getExtra(options, Preconditions.postProcessing) == null) {
            decoder.setPostProcessor(null);
            return;
         }

         PostProcessorSupport.reject();
         return;
      }
      default: {
         Size size = info.getSize();
         int width = size.getWidth();
         int height = size.getHeight();
         DecodeOptions options = ((StaticBitmapDecoder)this.decodeCallback).options;
         TargetSize targetSize = options.size;
         ScaleMode scale = options.scale;
         ExtraKey maxSizeKey = SizeExtras.maxSize;
         long dstSize = DecodeMath.computeDstSize(width, height, targetSize, scale, (TargetSize)OptionExtras.getExtra(options, maxSizeKey));
         int dstWidth = (int)(dstSize >> 32);
         int dstHeight = (int)(dstSize & 0xffffffffL);
         if(width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            double multiplier = DecodeMath.computeSizeMultiplier(width, height, dstWidth, dstHeight, options.scale, (TargetSize)OptionExtras.getExtra(options, maxSizeKey));
            boolean sampled = false;
            if(multiplier < 1.0D) {
               sampled = true;
            }

            this.decodeState.sampled = sampled;
            if(sampled || options.precision == SizePrecision.EXACT) {
               decoder.setTargetSize(ContextUtils.roundToInt((double)width * multiplier), ContextUtils.roundToInt(multiplier * (double)height));
            }
         }

         // Only this path installs a partial-image listener and sets the premultiplied flag; it
         // never touches the post processor.
         decoder.setOnPartialImageListener(new IgnorePartialImageListener());
         decoder.setAllocator(BitmapConfigs.isHardware(BitmapExtras.bitmapConfig(options))?3:1);
         decoder.setMemorySizePolicy(!((Boolean)OptionExtras.getExtra(options, BitmapExtras.allowLowMemory)).booleanValue()?1:0);
         ExtraKey colorSpaceKey = BitmapExtras.colorSpace;
         if((ColorSpace)OptionExtras.getExtra(options, colorSpaceKey) != null) {
            decoder.setTargetColorSpace((ColorSpace)OptionExtras.getExtra(options, colorSpaceKey));
         }

         // Unpremultiplied pixels are required exactly when the premultipliedAlpha extra is false.
         decoder.setUnpremultipliedRequired(!((Boolean)OptionExtras.getExtra(options, BitmapExtras.premultipliedAlpha)).booleanValue());
         return;
      }
      }
   }

   public ImageDecodeListener(BitmapDecoder decodeCallback, DecodeFlags decodeState, int mode) {
      this.mode = mode;
      this.decodeCallback = decodeCallback;
      this.decodeState = decodeState;
   }
}
