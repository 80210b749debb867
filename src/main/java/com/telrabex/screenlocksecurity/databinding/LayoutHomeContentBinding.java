/*
 * Holds typed references to the three required child views of the home content layout under a
 * LinearLayout root. bind is the only way to build one: it looks up each view by id in turn and,
 * at the first one missing, throws a NullPointerException that carries that id's resource name.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import com.telrabex.screenlocksecurity.R;

public final class LayoutHomeContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipNavigationBar navigationBar;

    @NonNull
    public final FrameLayout nativeAdLayoutApplovin;

    @NonNull
    public final ViewPager2 vpgFeature;

    private LayoutHomeContentBinding(@NonNull LinearLayout rootView,
            @NonNull ChipNavigationBar navigationBar,
            @NonNull FrameLayout nativeAdLayoutApplovin,
            @NonNull ViewPager2 vpgFeature) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.nativeAdLayoutApplovin = nativeAdLayoutApplovin;
        this.vpgFeature = vpgFeature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeContentBinding bind(@NonNull View rootView) {
        int id;
        // This is a labeled block: each failed lookup breaks out with id still set to the missing
        // view, so the code after the block reports exactly that id.
        missingId: {
            id = R.id.navigationBar;
            ChipNavigationBar navigationBar = (ChipNavigationBar) rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.nativeAdLayoutApplovin;
            FrameLayout nativeAdLayoutApplovin = (FrameLayout) rootView.findViewById(id);
            if (nativeAdLayoutApplovin == null) {
                break missingId;
            }

            id = R.id.vpgFeature;
            ViewPager2 vpgFeature = (ViewPager2) rootView.findViewById(id);
            if (vpgFeature == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a root of another type fails
            // here with a ClassCastException.
            return new LayoutHomeContentBinding((LinearLayout) rootView, navigationBar, nativeAdLayoutApplovin, vpgFeature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
