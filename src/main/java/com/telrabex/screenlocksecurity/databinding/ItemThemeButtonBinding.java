/*
 * Binds the item_theme_button layout, exposing its button image and a selection view through final
 * fields over a FrameLayout root. inflate inflates and calls bind, which builds the object only
 * after both children are found.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class ItemThemeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgButton;

    /**
     * Typed as plain View since bind does not cast it, so any view class at that id is accepted.
     */
    @NonNull
    public final View imgSelected;

    private ItemThemeButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgButton,
            @NonNull View imgSelected) {
        this.rootView = rootView;
        this.imgButton = imgButton;
        this.imgSelected = imgSelected;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches the root itself.
        View root = inflater.inflate(R.layout.item_theme_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgButton;
            ImageView imgButton = (ImageView) rootView.findViewById(id);
            if (imgButton == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            // No cast here, unlike imgButton, so only absence can make this step fail.
            View imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout, otherwise ClassCastException.
            return new ItemThemeButtonBinding((FrameLayout) rootView, imgButton, imgSelected);
        }
        // id holds the failed lookup, e.g. R.id.imgSelected when only that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
