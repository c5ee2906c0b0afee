// Stand-in for the liyi image viewer's ImageViewer: a full-screen overlay that shows one image of its list at a time; swipe sideways to page, drag down or press back to close.
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import viewer.ImageLoaderOptions;
import viewer.ViewerImage;

public class ImageViewer extends FrameLayout {
    public static final int STATUS_CLOSED = 0;
    public static final int STATUS_WATCHING = 3;

    public interface OnItemChangedListener {
        void onItemChanged(int position, ImageDrawee drawee);
    }

    public interface OnItemLongPressListener {
        boolean onItemLongPress(int position, ImageView view);
    }

    private final ImageDrawee drawee;
    private final ProgressBar progress;
    private final TextView index;
    private final GestureDetector gestures;
    private List<?> viewData = Collections.emptyList();
    private ImageLoader loader;
    private ImageLoader.LoadCallback loadCallback;
    private boolean showIndex, showLoading, enterAnim, exitAnim, draggable;
    private int currentPosition;
    private int viewStatus = STATUS_CLOSED;
    private OnItemChangedListener itemChangedListener;
    private OnItemLongPressListener longPressListener;
    private float downX, downY;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawee = new ImageDrawee(context);
        drawee.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(drawee, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        index = new TextView(context);
        index.setTextColor(Color.WHITE);
        addView(index, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        progress.setVisibility(GONE);
        index.setVisibility(GONE);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) longPressListener.onItemLongPress(currentPosition, drawee);
            }
        });
        setVisibility(GONE);
    }

    public ImageViewer showIndex(boolean show) {
        showIndex = show;
        return this;
    }

    public ImageViewer imageData(List<?> list) {
        viewData = list == null ? Collections.emptyList() : list;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public ImageViewer showLoading(boolean show) {
        showLoading = show;
        return this;
    }

    public ImageViewer playEnterAnim(boolean play) {
        enterAnim = play;
        return this;
    }

    public ImageViewer playExitAnim(boolean play) {
        exitAnim = play;
        return this;
    }

    public ImageViewer draggable(boolean drag) {
        draggable = drag;
        return this;
    }

    public ImageViewer loaderOptions(ImageLoaderOptions options) {
        drawee.setScaleType(options.getScaleType());
        return this;
    }

    public ImageViewer loadCallback(ImageLoader.LoadCallback callback) {
        loadCallback = callback;
        return this;
    }

    public ImageViewer setOnItemLongPressListener(OnItemLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    public ImageViewer setOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListener = listener;
        return this;
    }

    public List<?> getViewData() {
        return viewData;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /** Opens the viewer on the image at position. */
    public void watch(int position) {
        if (position < 0 || position >= viewData.size()) return;
        viewStatus = STATUS_WATCHING;
        setVisibility(VISIBLE);
        // The library's enter animation grows the image out from its thumbnail's place on screen,
        // while this stub only fades the whole overlay in from clear.
        if (enterAnim) {
            setAlpha(0f);
            animate().alpha(1f).start();
        }
        show(position);
    }

    public void close() {
        viewStatus = STATUS_CLOSED;
        // The library's exit animation shrinks the image back toward its thumbnail, while here the
        // overlay only fades out. It is set gone and opaque again once the fade ends, so the next
        // watch starts fully visible.
        if (exitAnim) {
            animate().alpha(0f).withEndAction(() -> {
                setVisibility(GONE);
                setAlpha(1f);
            }).start();
        } else {
            setVisibility(GONE);
        }
    }

    private void show(int position) {
        currentPosition = position;
        Object item = viewData.get(position);
        index.setText((position + 1) + "/" + viewData.size());
        index.setVisibility(showIndex ? VISIBLE : GONE);
        progress.setVisibility(showLoading ? VISIBLE : GONE);
        drawee.setImageDrawable(null);
        if (loader != null) {
            Object src = item instanceof ViewerImage ? ((ViewerImage) item).getUrl() : item;
            loader.displayImage(src, drawee, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    drawee.setImageDrawable(placeholder);
                    if (loadCallback != null) loadCallback.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable error) {
                    progress.setVisibility(GONE);
                    drawee.setImageDrawable(error);
                    if (loadCallback != null) loadCallback.onLoadFailed(error);
                }

                @Override
                public void onLoadSucceed(Drawable source) {
                    progress.setVisibility(GONE);
                    drawee.setImageDrawable(source);
                    if (item instanceof ViewerImage && source.getIntrinsicWidth() > 0) {
                        ((ViewerImage) item).setHeight((float) getWidth() * source.getIntrinsicHeight() / source.getIntrinsicWidth());
                    }
                    if (loadCallback != null) loadCallback.onLoadSucceed(source);
                }
            });
        }
        if (itemChangedListener != null) itemChangedListener.onItemChanged(position, drawee);
    }

    /**
     * The library pages with a swiping pager and lets each image be pinched to zoom. This stub has
     * one image view and no zoom. It changes image only when the finger lifts after a sideways
     * move of more than a quarter of the width. It closes only after a downward-leaning drag of
     * more than a quarter of the height.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggable && Math.abs(dy) > Math.abs(dx)) drawee.setTranslationY(dy);
                break;
            case MotionEvent.ACTION_UP:
                drawee.setTranslationY(0f);
                if (draggable && Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > getHeight() / 4f) {
                    close();
                } else if (Math.abs(dx) > getWidth() / 4f) {
                    int next = currentPosition + (dx < 0 ? 1 : -1);
                    if (next >= 0 && next < viewData.size()) show(next);
                }
                break;
            default:
                drawee.setTranslationY(0f);
        }
        return true;
    }

    /** The back key closes an open viewer; other keys and a closed viewer leave the event to the caller. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewStatus == STATUS_WATCHING) {
            close();
            return true;
        }
        return false;
    }
}
