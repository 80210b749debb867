/*
 * Binds the item_theme_wallpaper layout, exposing a selection view and a ShapeableImageView
 * wallpaper image through final fields over a FrameLayout root. inflate inflates and delegates to
 * bind, which returns an instance only when both children exist.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrabex.screenlocksecurity.R;

public final class ItemThemeWallpaperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as plain View, since bind assigns the lookup result without a cast.
     */
    @NonNull
    public final View imgSelected;

    @NonNull
    public final ShapeableImageView imgWallpaper;

    private ItemThemeWallpaperBinding(@NonNull FrameLayout rootView, @NonNull View imgSelected,
            @NonNull ShapeableImageView imgWallpaper) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.imgWallpaper = imgWallpaper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // imgSelected is checked first, so it is the id reported when both children are missing.
        missingId: {
            id = R.id.imgSelected;
            View imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.imgWallpaper;
            // The cast requires the view at this id to be a ShapeableImageView.
            ShapeableImageView imgWallpaper = (ShapeableImageView) rootView.findViewById(id);
            if (imgWallpaper == null) {
                break missingId;
            }

            // The root given to bind must be a FrameLayout.
            return new ItemThemeWallpaperBinding((FrameLayout) rootView, imgSelected, imgWallpaper);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
