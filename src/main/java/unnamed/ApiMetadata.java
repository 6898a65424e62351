/*
 * Parcelable value holding compliance options, a sharing flag and a mutable verified flag. equals
 * and hashCode use all three fields, while toString shows only the options. writeToParcel always
 * writes a marker int first, then either rolls it back for a verified instance or follows it with
 * a two-field object: the options as field 1 and the sharing flag as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends ParcelableModel {

   public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.apiMetadata;
   public static final ApiMetadata EMPTY;
   public final ComplianceOptions complianceOptions;
   public final boolean allowsSharing;
   /**
    * verified is the only non-final field, and it takes part in equals and hashCode.
    */
   public boolean verified;


   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof ApiMetadata)) {
         return false;
      } else {
         ApiMetadata metadata = (ApiMetadata)other;
         // Options are compared through ContextUtils.areEqual; the result is true only when all
         // three fields match.
         return !ContextUtils.areEqual(this.complianceOptions, metadata.complianceOptions) || this.verified != metadata.verified || this.allowsSharing != metadata.allowsSharing?false:true;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.complianceOptions, Boolean.valueOf(this.verified), Boolean.valueOf(this.allowsSharing)};
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      String options = String.valueOf(this.complianceOptions);
      // Capacity 31 is the 30 characters of the prefix plus the closing parenthesis.
      StringBuilder builder = new StringBuilder(options.length() + 31);
      builder.append("ApiMetadata(complianceOptions=");
      builder.append(options);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(-204102970);
      if(this.verified) {
         // A verified instance takes back the marker just written, and so writes nothing.
         parcel.setDataPosition(parcel.dataPosition() - 4);
         parcel.setDataSize(parcel.dataSize() - 4);
      } else {
         // start is what finishObjectHeader needs to close the object, so both fields must be
         // written between these two calls.
         int start = CoreManager.beginObjectHeader(parcel, 20293);
         CoreManager.writeParcelable(parcel, 1, this.complianceOptions, flags);
         CoreManager.writeHeader(parcel, 2, 4);
         // Field 2 is declared 4 bytes wide to match the single int written for the flag, 1 for
         // true and 0 for false.
         parcel.writeInt(this.allowsSharing ? 1 : 0);
         CoreManager.finishObjectHeader(parcel, start);
      }
   }

   static {
      // EMPTY has null options and both flags false.
      ApiMetadata metadata = new ApiMetadata(null, false);
      metadata.verified = false;
      EMPTY = metadata;
   }

   public ApiMetadata(ComplianceOptions complianceOptions, boolean allowsSharing) {
      this.complianceOptions = complianceOptions;
      this.allowsSharing = allowsSharing;
   }
}
