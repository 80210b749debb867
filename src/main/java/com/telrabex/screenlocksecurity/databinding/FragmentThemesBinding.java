/*
 * Wraps the fragment_themes layout, giving typed access to its wallpaper list and toolbar through
 * final fields that bind fills once. The inflate overloads inflate the layout and delegate to
 * bind, and bind throws unless both children are found.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrabex.screenlocksecurity.R;

public final class FragmentThemesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView lstWallpaper;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentThemesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView lstWallpaper, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.lstWallpaper = lstWallpaper;
        this.toolbar = toolbar;
    }

    /**
     * The covariant return type lets callers use the root as a CoordinatorLayout without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only; the inflater never attaches it.
        View root = inflater.inflate(R.layout.fragment_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, so when both children are missing only lstWallpaper, the first one
        // checked, is named in the exception.
        missingId: {
            id = R.id.lstWallpaper;
            RecyclerView lstWallpaper = (RecyclerView) rootView.findViewById(id);
            if (lstWallpaper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root to CoordinatorLayout; a root of another type throws
            // ClassCastException.
            return new FragmentThemesBinding((CoordinatorLayout) rootView, lstWallpaper, toolbar);
        }
        // The failed id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
