/*
 * Binds the screen lock view layout: a FrameLayout root holding a wallpaper ImageView, an overlay
 * View and a ViewPager2. inflate builds the view tree and hands it to bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telrabex.screenlocksecurity.R;

public final class ViewScreenLockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgWallpaper;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ViewPager2 vpgScreenLock;

    private ViewScreenLockBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgWallpaper,
            @NonNull View overlayView,
            @NonNull ViewPager2 vpgScreenLock) {
        this.rootView = rootView;
        this.imgWallpaper = imgWallpaper;
        this.overlayView = overlayView;
        this.vpgScreenLock = vpgScreenLock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScreenLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return the parent rather than the new root, so
        // attaching is done by hand and bind always gets the inflated root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_screen_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScreenLockBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the view that was not found, which the message after the block
        // reports.
        missingId: {
            id = R.id.imgWallpaper;
            ImageView imgWallpaper = (ImageView) rootView.findViewById(id);
            if (imgWallpaper == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View overlayView = (View) rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.vpgScreenLock;
            ViewPager2 vpgScreenLock = (ViewPager2) rootView.findViewById(id);
            if (vpgScreenLock == null) {
                break missingId;
            }

            return new ViewScreenLockBinding((FrameLayout) rootView, imgWallpaper, overlayView, vpgScreenLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
