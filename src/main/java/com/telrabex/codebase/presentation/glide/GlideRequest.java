/*
 * Wraps Glide's RequestBuilder so that option, listener, thumbnail, error and load calls return
 * GlideRequest instead of the base type, keeping chained calls typed. Apart from the copy used for
 * download-only requests, each method calls the superclass version and casts its result back,
 * adding no state of its own; all request settings live in the base builder. Methods marked
 * CheckResult may return a copy rather than change the receiver, so callers should keep and use
 * the returned value.
 */
package com.telrabex.codebase.presentation.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} whose option methods return {@link GlideRequest},
 * so options can be chained without losing the type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Starts from another builder's settings but with a new result type; getDownloadOnlyRequest
     * relies on this to turn the current request into a File request.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private, so only code in this package can create requests from a Glide instance,
     * request manager and context.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a separate File-typed copy and applies the base class's DOWNLOAD_ONLY_OPTIONS to that
     * copy, so this request's own options are left unchanged.
     */
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * The annotation limits the value to 0 through 1; for example 0.5 on a 200 by 100 target asks
     * for a 100 by 50 image.
     */
    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * The cast is unchecked because the base method is typed by its own options type; the object
     * returned is this builder or a clone of it.
     */
    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * With true the request is served only from memory or disk cache and does not fetch from the
     * source.
     */
    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * The Drawable and resource-id overloads fill the same placeholder setting, so whichever is
     * called last is the one shown while loading.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Fallback is shown when the model given to load is null, whereas error is shown when a
     * non-null load fails.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> theme(@NonNull Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * true keeps the result out of the memory cache only; disk caching is controlled separately by
     * diskCacheStrategy.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Fixes the target size in pixels instead of waiting for view measurement; override(200, 100)
     * decodes for a 200 by 100 target.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * Square shorthand: override(64) is the same as override(64, 64).
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * The key becomes part of the cache key, so changing it makes earlier cached results for the
     * same model miss.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    /**
     * The type parameter Y makes the compiler check that the value matches the option's type.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * The quality value is passed on to bitmap compression, which accepts 0 through 100.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> encodeQuality(int value) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(value);
    }

    /**
     * The annotation requires a frame value of zero or more.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Annotated as zero or more.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    /**
     * Optional forms skip resource types that have no matching transformation, while the plain
     * forms such as centerCrop make the transformation required, so an unsupported resource type
     * fails the load.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * Several transformations are combined and applied in the order given.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * Deprecated in the base class; overridden only so existing callers still get GlideRequest
     * back.
     */
    @NonNull
    @Override
    @CheckResult
    @Deprecated
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * pooledClass selects the resource type the transformation is registered for, and Y ties the
     * two arguments together.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> pooledClass,
                                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(pooledClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> pooledClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(pooledClass, transformation);
    }

    /**
     * Clears transformations set earlier on this builder, including ones added through apply.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * After lock, further option changes on this object throw unless autoClone is in effect.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }

    /**
     * Locks the options and makes each later option call return a modified copy, which is why
     * results of the CheckResult methods must be kept.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    /**
     * Merges the given options into this builder; values set in them replace those already
     * present.
     */
    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    /**
     * listener replaces any listeners set before, while addListener appends to them.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * The error request is started only if the main request fails.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Object o) {
        return (GlideRequest<TranscodeType>) super.error(o);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    /**
     * final is needed because SafeVarargs is accepted only on methods that cannot be overridden.
     */
    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    /**
     * Loads the same model at this fraction of the target size as a thumbnail shown before the
     * full result.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Accepts any model type; the typed overloads below let the base class treat particular models
     * specially.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * The base class turns off disk caching for an in-memory Bitmap or Drawable, since there is no
     * source to reload.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * Takes a boxed Integer, so a call with an int resource id resolves here rather than to
     * load(Object).
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    /**
     * Calls Object.clone through the base class, which keeps the runtime class, so the copy is a
     * GlideRequest and this cast cannot fail.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
