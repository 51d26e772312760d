/*
 * Carries a bitmap, an image URI, a user-generated flag and text as a Facebook SDK share model
 * that can travel through a Parcel. Instances are built through the nested Builder or read back
 * from a Parcel; the fields are final, so a change means building a new instance, for example with
 * Builder.readFrom followed by a setter. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order, and CREATOR ties them together for list reading.
 */
package com.pellemex.control_pellemex;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.Nullable;

import com.facebook.share.model.ShareModel;
import com.facebook.share.model.ShareModelBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShareFacebookPhotoAndText implements ShareModel {
    private final Bitmap bitmap;
    private final Uri imageUrl;
    private final boolean userGenerated;
    private final String text;

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public Uri getImageUrl() {
        return imageUrl;
    }

    public boolean getUserGenerated() {
        return userGenerated;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is bitmap, imageUrl, flag byte, text, and the Parcel constructor reads
        // in exactly this order, so adding a field means changing both places.
        out.writeParcelable(bitmap, 0);
        out.writeParcelable(imageUrl, 0);
        // The flag is stored as 1 or 0; on reading, any nonzero byte counts as true.
        out.writeByte((byte) (userGenerated ? 1 : 0));
        out.writeString(text);
    }

    /**
     * Used by Parcel.readTypedList in readListFrom and by Android when unparceling this type.
     */
    public static final Creator<ShareFacebookPhotoAndText> CREATOR =
            new Creator<ShareFacebookPhotoAndText>() {
                @Override
                public ShareFacebookPhotoAndText createFromParcel(Parcel in) {
                    return new ShareFacebookPhotoAndText(in);
                }

                @Override
                public ShareFacebookPhotoAndText[] newArray(int size) {
                    return new ShareFacebookPhotoAndText[size];
                }
            };

    /**
     * This constructor is private, so apart from the Parcel constructor the Builder's build is the
     * only way to create an instance.
     */
    private ShareFacebookPhotoAndText(Builder builder) {
        bitmap = builder.bitmap;
        imageUrl = builder.imageUrl;
        userGenerated = builder.userGenerated;
        text = builder.text;
    }

    public ShareFacebookPhotoAndText(Parcel in) {
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        imageUrl = in.readParcelable(Uri.class.getClassLoader());
        userGenerated = in.readByte() != 0;
        text = in.readString();
    }

    public static final class Builder
            implements ShareModelBuilder<ShareFacebookPhotoAndText, Builder> {
        private Bitmap bitmap;
        private Uri imageUrl;
        private boolean userGenerated;
        private String text;


        /**
         * These static accessors read a builder's fields directly; text, bitmap and imageUrl give
         * the same values as the instance getters.
         */
        public static String textOf(Builder builder) {
            return builder.text;
        }

        public static Bitmap bitmapOf(Builder builder) {
            return builder.bitmap;
        }

        public static boolean userGeneratedOf(Builder builder) {
            return builder.userGenerated;
        }

        public static Uri imageUrlOf(Builder builder) {
            return builder.imageUrl;
        }



        /**
         * Expects a list written by writeTypedList, as writeListTo does, and rebuilds each element
         * through CREATOR.
         */
        public static List<ShareFacebookPhotoAndText> readListFrom(Parcel in) {
            List<ShareFacebookPhotoAndText> photos = new ArrayList<>();
            in.readTypedList(photos, ShareFacebookPhotoAndText.CREATOR);
            return photos;
        }

        /**
         * Copies every element into a new list before writing; a null photos list throws when
         * iterated.
         */
        public static void writeListTo(Parcel out, List<ShareFacebookPhotoAndText> photos) {
            List<ShareFacebookPhotoAndText> nonNullPhotos = new ArrayList<>();
            for (ShareFacebookPhotoAndText photo : photos) {
                nonNullPhotos.add(photo);
            }
            out.writeTypedList(nonNullPhotos);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }

        public  Builder setBitmap(@Nullable Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setImageUrl(@Nullable Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setText(@Nullable String text) {
            this.text = text;
            return this;
        }

        public Builder setUserGenerated(boolean userGenerated) {
            this.userGenerated = userGenerated;
            return this;
        }

        @Override
        public ShareFacebookPhotoAndText build() {
            return new ShareFacebookPhotoAndText(this);
        }

        @Override
        public Builder readFrom(ShareFacebookPhotoAndText model) {
            // A null model leaves the builder unchanged.
            if (model == null) {
                return this;
            }

            // Copies all four fields, so calling build afterwards gives an instance with the same
            // values.
            return setBitmap(model.getBitmap())
                    .setImageUrl(model.getImageUrl())
                    .setUserGenerated(model.getUserGenerated())
                    .setText(model.getText());
        }
    }
}
