/*
 * Full-screen translucent dialog that fills a frame with an AdMob unified native ad held in
 * OnclickAdmobIntertitialAd, and can play animations from AnimationLoader when it opens and
 * closes. The constructor loads both animations; onCreate inflates the layout, sets the width,
 * hooks the exit animation and builds the ad; onStart plays the entry animation. dismiss() either
 * closes at once or plays the exit animation, whose end callback performs the real dismissal.
 * Animation stays off unless setAnimationEnable(true) is called before the dialog shows.
 */
package com.zennenix.tvallchannel;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class LiveTvAdDialog extends Dialog{
    /**
     * False by default, so without setAnimationEnable the dialog opens and closes with no
     * animation.
     */
    private boolean mIsShowAnim;
    /**
     * Content frame of the window's decor view; both animations run on it, and it is set in
     * onCreate, which runs before onStart uses it.
     */
    private View mDialogView;
    private AnimationSet mAnimIn;
    private AnimationSet mAnimOut;
    public Context mContext;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    FrameLayout nativead;
    /**
     * Static, so it holds the close button from the most recent customAd call that built an ad
     * view, across all instances.
     */
    public static ImageView close;

    public LiveTvAdDialog(Context context) {
        // Uses a platform theme rather than an app dialog style; the window is then widened in
        // resizeDialog.
        super(context, android.R.style.Theme_Material_NoActionBar_TranslucentDecor);
        mContext=context;
        init();
    }

    private void init() {
        // Loaded in the constructor so the animations exist before onCreate attaches the listener
        // in initAnimListener.
        mAnimIn = AnimationLoader.getInAnimation(getContext());
        mAnimOut = AnimationLoader.getOutAnimation(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View dialogView = View.inflate(getContext(), R.layout.customad, null);
        setContentView(dialogView);
        // resizeDialog needs the window's attributes and initAnimListener needs mAnimOut, so both
        // run after setContentView and after init.
        resizeDialog();
        initAnimListener();
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        nativeAdLayout = findViewById(R.id.native_ad_container);

        // nativead must be found before customAd runs, because customAd adds the ad view into it.
        nativead = dialogView.findViewById(R.id.frame);

        customAd();
    }

    private void resizeDialog() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 99% of the x of DisplayUtil.getScreenSize, truncated: an x of 1080 gives (int)
        // 1069.2 = 1069.
        params.width = (int) (DisplayUtil.getScreenSize(getContext()).x * 0.99);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Overridden so every dismissal goes through the animation choice; the window is actually
        // closed in callDismiss or super.dismiss.
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean mIsShowAnim) {
        if (mIsShowAnim) {
            mDialogView.startAnimation(mAnimIn);
        }
    }

    private void dismissWithAnimation(boolean mIsShowAnim) {
        if (mIsShowAnim) {
            // The dialog stays open while the animation runs; the listener set in initAnimListener
            // closes it when the animation ends.
            mDialogView.startAnimation(mAnimOut);
        } else {
            super.dismiss();
        }
    }

    /**
     * Returns this so it can be chained after the constructor, before show().
     */
    public LiveTvAdDialog setAnimationEnable(boolean value) {
        mIsShowAnim = value;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    private void initAnimListener() {
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the close until the animation callback has returned, rather than
                // tearing the window down inside it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        callDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Calls the superclass dismiss directly; calling this.dismiss() here would start the exit
     * animation again instead of closing.
     */
    private void callDismiss() {
        super.dismiss();
    }

    //start native ad code


    private void inflateAd(NativeAd nativeAd) {


        // Detaches the ad from any earlier views before it is registered with the new layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false so inflate returns the LinearLayout itself, which is then added
        // explicitly.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeAd, nativeAdLayout);
        // The container is cleared first so repeated inflation leaves exactly one AdOptionsView in
        // it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action are passed as clickable views; media and icon are
        // handed over as the ad's media and icon views.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public void customAd() {

        // Builds the ad only when exitflag is 1; otherwise the frame keeps whatever the layout
        // gives it.
        if (OnclickAdmobIntertitialAd.exitflag == 1) {


            // Any exception, such as a missing ad or an empty image list making images.get(0)
            // throw, is printed and leaves the frame without this ad view.
            try {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.customfullnativead, null);

                close = adView.findViewById(R.id.close);

                com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);

                mediaView.setVisibility(View.VISIBLE);
                List<com.google.android.gms.ads.formats.NativeAd.Image> images = OnclickAdmobIntertitialAd.exitunifiedNativeAd.getImages();
                // setBackground exists from API 16, so on older devices the media view gets no
                // image background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mediaView.setBackground(images.get(0).getDrawable());
                }
                // Asset views are registered here, before setNativeAd at the end, so the SDK knows
                // which view shows each asset.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getCallToAction());

                // Optional assets follow one pattern: null hides the view with GONE, otherwise the
                // view is filled and shown.
                if (OnclickAdmobIntertitialAd.exitunifiedNativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            OnclickAdmobIntertitialAd.exitunifiedNativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (OnclickAdmobIntertitialAd.exitunifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getPrice());
                }

                if (OnclickAdmobIntertitialAd.exitunifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getStore());
                }

                if (OnclickAdmobIntertitialAd.exitunifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (OnclickAdmobIntertitialAd.exitunifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // Bound after every asset view is set; the frame is then emptied so only this ad
                // view remains in it.
                adView.setNativeAd(OnclickAdmobIntertitialAd.exitunifiedNativeAd);
                nativead.removeAllViews();
                nativead.addView(adView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
}
