/*
 * Wraps the fragment_theme_edit layout in an object whose public final fields hold its six
 * required child views, each typed as the class it is cast to. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up every child by id before it calls the private constructor, so every returned instance
 * has all fields set. A missing child ends in an exception, never in a half-filled binding.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.telrabex.screenlocksecurity.R;
import com.takwolf.android.lock9.Lock9View;

public final class FragmentThemeEditBinding implements ViewBinding {
    /**
     * Layout root, private and returned only by getRoot. It is stored as CoordinatorLayout because
     * bind casts the given root to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnApplyTheme;

    @NonNull
    public final ImageView imgWallpaper;

    @NonNull
    public final Lock9View lock9View;

    @NonNull
    public final RecyclerView lstThemeButton;

    @NonNull
    public final RecyclerView lstThemeWallpaper;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentThemeEditBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnApplyTheme, @NonNull ImageView imgWallpaper,
            @NonNull Lock9View lock9View, @NonNull RecyclerView lstThemeButton,
            @NonNull RecyclerView lstThemeWallpaper, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnApplyTheme = btnApplyTheme;
        this.imgWallpaper = imgWallpaper;
        this.lock9View = lock9View;
        this.lstThemeButton = lstThemeButton;
        this.lstThemeWallpaper = lstThemeWallpaper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root;
        // attaching is done below instead.
        View root = inflater.inflate(R.layout.fragment_theme_edit, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last looked-up id after a
        // break.
        int id;
        missingId: {
            id = R.id.btnApplyTheme;
            MaterialButton btnApplyTheme = (MaterialButton) rootView.findViewById(id);
            if (btnApplyTheme == null) {
                break missingId;
            }

            id = R.id.imgWallpaper;
            ImageView imgWallpaper = (ImageView) rootView.findViewById(id);
            if (imgWallpaper == null) {
                break missingId;
            }

            id = R.id.lock9View;
            Lock9View lock9View = (Lock9View) rootView.findViewById(id);
            if (lock9View == null) {
                break missingId;
            }

            id = R.id.lstThemeButton;
            RecyclerView lstThemeButton = (RecyclerView) rootView.findViewById(id);
            if (lstThemeButton == null) {
                break missingId;
            }

            id = R.id.lstThemeWallpaper;
            RecyclerView lstThemeWallpaper = (RecyclerView) rootView.findViewById(id);
            if (lstThemeWallpaper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
            return new FragmentThemeEditBinding((CoordinatorLayout) rootView, btnApplyTheme,
                    imgWallpaper, lock9View, lstThemeButton, lstThemeWallpaper, toolbar);
        }
        // Reached only by a break. If, say, only lock9View is absent, id holds R.id.lock9View and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
