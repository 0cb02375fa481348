/*
 * Builds a nearly full-width custom exit dialog that shows a small native ad and two buttons, and
 * can animate in and out. The constructor loads both animations. onCreate then inflates the
 * layout, widens the window, attaches the out-animation listener and wires the buttons, and
 * onStart plays the in-animation on the content view. When animation is enabled, dismiss only
 * starts the out-animation, and the real dismissal happens once it ends; otherwise the dialog
 * closes at once. Callers supply what each button does through chainable setters.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ExitDesignDialog extends Dialog {
    FrameLayout nativead;
    ImageView banner;
    Display display;
    int width, height;
    Button imgYes, imgNo;
    public Context mContext;
    private View mDialogView;
    private AnimationSet mAnimIn;
    private AnimationSet mAnimOut;
    /**
     * Read by both onStart and dismiss, so it should be set before the dialog is shown. It
     * defaults to false, which skips both animations.
     */
    private boolean mIsShowAnim;
    private OnPositiveListener mOnPositiveListener;
    private OnNegativeListener mOnNegativeListener;


    /**
     * The context must be an Activity, because it is cast here to reach the display and cast again
     * when the native ad loads.
     */
    public ExitDesignDialog(@NonNull Context context) {
        this(context, 0);
        mContext = context;
        display = ((Activity) mContext).getWindowManager().getDefaultDisplay();

        width = display.getWidth();
        height = display.getHeight();
    }

    public ExitDesignDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.exit_dialog_theme);
        this.mContext = context;
        // The animations are loaded here, before onCreate, so that initView has an out-animation
        // to attach its listener to.
        init();
    }

    private void init() {
        mAnimIn = AnimationLoader.getInAnimation(getContext());
        mAnimOut = AnimationLoader.getOutAnimation(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // Inflate the custom dialog layout
        View dialogView = View.inflate(getContext(), R.layout.custom, null);
        setContentView(dialogView);
        resizeDialog();
        initAnimListener();
        // The animations run on the window's content view rather than on the inflated layout, and
        // this must be set before onStart plays the in-animation.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        imgYes = dialogView.findViewById(R.id.alert_btn_yes);
        imgNo = dialogView.findViewById(R.id.alert_btn_cancel);
        nativead = dialogView.findViewById(R.id.nativead);
        banner = dialogView.findViewById(R.id.banner);
        AllSmallNativeAd.FBSmallNative((Activity) mContext, nativead, banner);
    }

    private void resizeDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        Point outSize = DisplayUtil.getScreenSize(getContext());
        // The width is 99% of the screen width, truncated, so a 1080-pixel-wide screen gives 1069.
        // The height keeps the window's own value.
        attributes.width = (int) (outSize.x * 0.99);
        window.setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the animation path, so with animation enabled the dialog
        // stays open until the out-animation ends.
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean isShow) {
        if (isShow) {
            mDialogView.startAnimation(mAnimIn);
        }
    }

    private void dismissWithAnimation(boolean isShow) {
        if (isShow) {
            mDialogView.startAnimation(mAnimOut);

        } else {
            super.dismiss();
        }
    }

    public ExitDesignDialog setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return ExitDesignDialog.this;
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
                // Posting defers the dismissal until after the animation callback has returned,
                // instead of tearing down the window from inside it.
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

    private void callDismiss() {
        // Calls Dialog's own dismiss. Calling the overridden dismiss here would start the
        // out-animation again, and the dialog would never close.
        super.dismiss();
    }

    private void initListener() {
        imgYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does not close the dialog by itself; the listener must call dismiss if
                // it should close. With no listener set, the click does nothing.
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onClick(ExitDesignDialog.this);
                }
            }
        });
        imgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNegativeListener != null) {
                    mOnNegativeListener.onClick(ExitDesignDialog.this);
                }
            }
        });
        initAnimListener();
    }

    /**
     * Listeners are read at click time, so they can be set either before or after the dialog is
     * shown.
     */
    public ExitDesignDialog setPositiveListener(OnPositiveListener onPositiveListener) {
        mOnPositiveListener = onPositiveListener;
        return ExitDesignDialog.this;
    }

    public ExitDesignDialog setNegativeListener(OnNegativeListener onNegativeListener) {
        mOnNegativeListener = onNegativeListener;
        return ExitDesignDialog.this;
    }

    public interface OnPositiveListener {
        void onClick(ExitDesignDialog exitDesignDialog);
    }

    public interface OnNegativeListener {
        void onClick(ExitDesignDialog exitDesignDialog);
    }
}
