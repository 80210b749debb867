/*
 * Binds the item_wallpaper layout, whose single required child is a ShapeableImageView, to an
 * object that also holds the ConstraintLayout root. inflate inflates the layout and calls bind,
 * and bind throws if the image is absent.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrabex.screenlocksecurity.R;

public final class ItemWallpaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imgWallpaper;

    private ItemWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgWallpaper) {
        this.rootView = rootView;
        this.imgWallpaper = imgWallpaper;
    }

    /**
     * Returns the root that bind received, already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching happens below when asked for.
        View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // With one child the labeled block has a single break, so the only id the exception can
        // name is R.id.imgWallpaper.
        missingId: {
            id = R.id.imgWallpaper;
            ShapeableImageView imgWallpaper = (ShapeableImageView) rootView.findViewById(id);
            if (imgWallpaper == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new ItemWallpaperBinding((ConstraintLayout) rootView, imgWallpaper);
        }
        // Converts R.id.imgWallpaper to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
