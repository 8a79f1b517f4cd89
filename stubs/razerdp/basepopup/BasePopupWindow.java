// Stand-in for BasePopup 2.x's BasePopupWindow (the served 3.x is AndroidX and has another API): a PopupWindow whose
// content view comes from onCreateContentView() inside the constructor, so subclasses may look views up right after
// super(context).
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    private final Context context;
    private final PopupWindow popupWindow;
    private final FrameLayout container;
    private final View contentView;
    private int gravity = Gravity.CENTER;
    private boolean backPressEnable = true;
    private boolean pending;
    private EditText autoShowInput;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        container.setBackgroundColor(0x99000000);
        contentView = onCreateContentView();
        contentView.setClickable(true);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        setAllowDismissWhenTouchOutside(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (backPressEnable && event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animator onCreateShowAnimator() {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public View getDisplayAnimateView() {
        return contentView;
    }

    public Animator getDefaultSlideFromBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(contentView, "translationY", 250, 0).setDuration(400),
                ObjectAnimator.ofFloat(contentView, "alpha", 0.4f, 1f).setDuration(375));
        return set;
    }

    public Animation getTranslateVerticalAnimation(int from, int to, int duration) {
        return getTranslateVerticalAnimation((float) from, (float) to, duration);
    }

    public Animation getTranslateVerticalAnimation(float from, float to, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to);
        animation.setDuration(duration);
        return animation;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        return this;
    }

    public BasePopupWindow setClipChildren(boolean clip) {
        container.setClipChildren(clip);
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        container.setClickable(true);
        container.setOnClickListener(allow ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        container.setBackgroundColor(color);
        return this;
    }

    /**
     * This stub ignores the flag and never blurs, whereas BasePopup, with blur enabled, shows a
     * blurred image of the activity behind the popup.
     */
    public BasePopupWindow setBlurBackgroundEnable(boolean enable) {
        return this;
    }

    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean show) {
        autoShowInput = show ? editText : null;
        return this;
    }

    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        final View anchor = ((Activity) context).getWindow().getDecorView();
        pending = true;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (!pending) {
                    return;
                }
                pending = false;
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
                container.requestFocus();
                Animation animation = onCreateShowAnimation();
                if (animation != null) {
                    contentView.startAnimation(animation);
                }
                Animator animator = onCreateShowAnimator();
                if (animator != null) {
                    animator.start();
                }
                if (autoShowInput != null) {
                    autoShowInput.requestFocus();
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(autoShowInput, 0);
                }
            }
        });
    }

    /**
     * The window closes at once here; onCreateDismissAnimation and onCreateDismissAnimator are
     * never called, whereas BasePopup plays the dismiss animation before the window goes away.
     */
    public void dismiss() {
        pending = false;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return pending || popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
    }
}
