/*
 * Parcelable.Creator shared by five media session types, selected by the kind passed in;
 * createFromParcel and newArray branch on the same kind, so one instance serves only one type.
 * Kinds 0 to 3 are fixed, and every other value falls to PlaybackStateCompat.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class v_2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int a;

    public v_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            case 1:
                return new MediaSessionCompat.QueueItem(parcel);
            case 2:
                // The wrapped token is read with a null class loader, so the default loader
                // resolves it.
                Parcelable readParcelable = parcel.readParcelable(null);
                return new MediaSessionCompat.Token(readParcelable, null, null);
            case 3:
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                // Five ints are read in the order a, c, d, e, b; the writer must use the same
                // order or the fields shift.
                info.a = parcel.readInt();
                info.c = parcel.readInt();
                info.d = parcel.readInt();
                info.e = parcel.readInt();
                info.b = parcel.readInt();
                return info;
            default:
                return new PlaybackStateCompat(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors createFromParcel's kinds so arrays match the created type.
        switch (this.a) {
            case 0:
                return new MediaSessionCompat.ResultReceiverWrapper[size];
            case 1:
                return new MediaSessionCompat.QueueItem[size];
            case 2:
                return new MediaSessionCompat.Token[size];
            case 3:
                return new ParcelableVolumeInfo[size];
            default:
                return new PlaybackStateCompat[size];
        }
    }
}
