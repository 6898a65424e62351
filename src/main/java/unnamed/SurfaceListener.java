/*
 * Connects a TextureView's surface to the media player of the fragment's view model. When the
 * texture becomes available, a Surface is made from it and given to the player. Without a player,
 * that Surface is released.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import org.linphone.core.tools.Log;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final MediaViewerFragment fragment;

    public SurfaceListener(MediaViewerFragment mediaViewerFragment) {
        this.fragment = mediaViewerFragment;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceTexture.getClass();
        Log.i("[Media Viewer Fragment] Surface available, setting display in mediaPlayer");
        MediaViewModel mediaViewModel = this.fragment.viewModel;
        // The fragment's view model must be set before the texture becomes available, or this
        // throws.
        if (mediaViewModel == null) {
            ps1.L("viewModel");
            throw null;
        }
        Surface surface = new Surface(surfaceTexture);
        // With no player yet, the new Surface is released.
        if (mediaViewModel.mediaPlayer != null) {
            mediaViewModel.getMediaPlayer().setSurface(surface);
        } else {
            surface.release();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        // Returning true lets the TextureView release the SurfaceTexture itself after it is
        // destroyed.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Size changes need no action here, so the body only null-checks the texture.
        surfaceTexture.getClass();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
    }
}
