// Stand-in for BasePopup's BasePopupWindow: a popup built on Android's PopupWindow, shown over the activity's window.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private Drawable background = new ColorDrawable(0x99000000);
    private int maxHeight;
    private View keyboardTarget;
    private int keyboardAdaptionMode;
    private boolean hideKeyboardOnDismiss;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(this::afterDismiss);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog.getContext());
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public void setContentView(View view) {
        if (view == contentView) return;
        contentView = view;
        window.setContentView(view);
        onViewCreated(view);
    }

    public View getContentView() {
        return contentView;
    }

    public void onViewCreated(View contentView) {
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public BasePopupWindow setWidth(int width) {
        window.setWidth(width);
        return this;
    }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    /** The popup's window is resized when the soft keyboard shows. */
    public BasePopupWindow setKeyboardAdaptive(boolean adaptive) {
        window.setSoftInputMode(adaptive ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    /** The given input takes the focus and, when show is true, the soft keyboard opens on it once the popup shows. */
    public BasePopupWindow setAutoShowKeyboard(View target, boolean show) {
        keyboardTarget = show ? target : null;
        return this;
    }

    /** When hide is true, the soft keyboard is closed as the popup goes away. */
    public BasePopupWindow hideKeyboardOnDismiss(boolean hide) {
        hideKeyboardOnDismiss = hide;
        return this;
    }

    public BasePopupWindow setKeyboardAdaptionMode(int mode) {
        keyboardAdaptionMode = mode;
        return this;
    }

    /** The window resizes for the keyboard as a whole, so the view to keep in sight only takes the mode. */
    public BasePopupWindow setKeyboardAdaptionMode(View target, int mode) {
        return setKeyboardAdaptionMode(mode);
    }

    /** The dimmed backdrop behind the popup; null leaves it clear. */
    public BasePopupWindow setBackground(Drawable drawable) {
        background = drawable;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        return setBackground(new ColorDrawable(color));
    }

    /** The popup's height; a subclass that overrides it sets the height it is shown with. */
    public int getHeight() {
        return window.getHeight();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /**
     * BasePopup draws its dimmed backdrop in a layer of its own. This stub instead adds it to the
     * activity's decor view overlay, and first clears that overlay, so anything else drawn there
     * is removed as well.
     */
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || contentView == null) return;
        View root = activity.getWindow().getDecorView();
        window.setHeight(getHeight());
        if (maxHeight > 0) {
            contentView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.UNSPECIFIED);
            if (contentView.getMeasuredHeight() > maxHeight) window.setHeight(maxHeight);
        }
        window.setOutsideTouchable(outSideDismiss);
        window.setFocusable(backPressEnable);
        window.showAtLocation(root, gravity, 0, 0);
        if (background != null && window.isShowing()) {
            root.getOverlay().clear();
            background.setBounds(0, 0, root.getWidth(), root.getHeight());
            root.getOverlay().add(background);
        }
        if (keyboardTarget != null && window.isShowing()) {
            View target = keyboardTarget;
            target.requestFocus();
            target.post(() -> ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(target, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT));
        }
    }

    /** Shows the popup under anchorView, at its left edge. */
    public void showPopupWindow(View anchorView) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || contentView == null || anchorView == null) return;
        window.setOutsideTouchable(outSideDismiss);
        window.setFocusable(backPressEnable);
        window.showAsDropDown(anchorView);
    }

    public void dismiss() {
        window.dismiss();
    }

    /** Called after the popup has closed. */
    public void onDismiss() {
    }

    private void afterDismiss() {
        if (hideKeyboardOnDismiss && contentView != null) {
            ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
        onDismiss();
        Activity activity = findActivity(context);
        if (activity != null && background != null) {
            activity.getWindow().getDecorView().getOverlay().remove(background);
        }
        onDestroy();
    }

    public void onDestroy() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
