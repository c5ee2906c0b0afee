/*
 * Shows one avatar centred inside this layout, either as an image or as a short text badge. Each
 * public setter stores the value and posts the view itself as a Runnable with a 150 ms delay. run
 * then builds layout params once, clears the old child, and picks a display type from the value's
 * runtime type. For a String, that choice also depends on whether it ends in an image extension.
 * Size, text size, colour and the text background are read once from XML attributes in the
 * constructor.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.R;

import java.util.regex.Pattern;

/**
 *  使用时在xml中定义合适的宽高和样式属性，生成layout实例后调用
 *  setAvatarValue、setDrawableValue 或 setImageResource 传入头像
 *
 *  字符串为图片地址时显示图片，否则显示为文字头像
 */
public class AvatarLayout extends FrameLayout implements Runnable{

    /**
     * getViewType returns these codes and getShowView dispatches on them; IMAGE_SHOW is also the
     * fallback for values that are not a String, Drawable or Integer.
     */
    private final int IMAGE_SHOW = 0;     // 图片
    private final int TEXT_SHOW = 1;      // 文字
    private final int DRAWABLE_SHOW = 2;  // Drawable
    private final int RES_SHOW = 3;       // 资源

    private final int avatarSize;
    private final int textSize;
    private final int avatarDrawable;
    private Object avatar;        // 头像对象
    /**
     * matches() needs the whole string to match, so the extension must come last: "a/b.png"
     * matches, "a/b.png?x=1" does not and becomes text; no dot is required.
     */
    private final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    private int mTextColor = Color.WHITE;
    private LayoutParams params;

    public AvatarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarLayout);
        // Pixels; 0 makes run use the measured size instead.
        avatarSize = ta.getDimensionPixelSize(R.styleable.AvatarLayout_size,0);
        // Passed to setTextSize, so it is read in sp; 0 switches to uniform auto-size from 10 to
        // 22 sp.
        textSize = ta.getInt(R.styleable.AvatarLayout_textSize,10);
        mTextColor = ta.getColor(R.styleable.AvatarLayout_textColor, mTextColor);
        avatarDrawable = ta.getResourceId(R.styleable.AvatarLayout_avatar_drawable,R.drawable.shape_1689ff_circle);
        ta.recycle();
    }

    /**
     * 展示图片头像
     * @param avatar url或者缓存到本地的地址
     */
    private ImageView getAvatarImage(String avatar) {
        ImageView iv = new ImageView(getContext().getApplicationContext());
        // The default avatar is loaded first, then setAvatar starts a second Glide request into
        // the same ImageView, which replaces it.
        Glide.with(getContext().getApplicationContext())
                .load(R.drawable.ease_default_avatar)
                .apply(RequestOptions.noTransformation().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(iv);
        setAvatar(avatar, iv);
        return iv;
    }

    private ImageView getAvatarImage(Drawable avatarDrawable) {
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(avatarDrawable);
        return iv;
    }

    /**
     * 展示文字头像
     * @param avatar 文字信息
     */
    private TextView getAvatarText(String avatar) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(mTextColor);
        tv.setBackground(ContextCompat.getDrawable(getContext(),avatarDrawable));
        if (textSize!=0)
            tv.setTextSize(textSize);
        else
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv,10,22,1,TypedValue.COMPLEX_UNIT_SP);
        // 文字截取
        if (TextUtils.isEmpty(avatar)||avatar.length()<3){
            tv.setText(avatar);
        }else {
            tv.setText(avatar.substring(avatar.length()-2));
        }
        tv.setTypeface(Typeface.SANS_SERIF);
        return tv;
    }

    private ImageView getImageResource(@DrawableRes int res){
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(res);
        return iv;
    }

    /**
     * 获取展示的头像view
     */
    @Nullable
    private View getShowView(int type,Object avatar) {
        Log.d("wu", "头像：  "+type+"  avatar: "+ avatar);
        // A null value makes run leave the layout empty, because the old child was already
        // removed.
        if (avatar==null)return null;
        if(type == TEXT_SHOW) {
            return getAvatarText(avatar.toString());
        }else if (type == DRAWABLE_SHOW && avatar instanceof Drawable) {
            return  getAvatarImage((Drawable)avatar);
        }else if (type == RES_SHOW && avatar instanceof Integer) {
            return getImageResource((Integer) avatar);
        }else {
            return getAvatarImage(avatar.toString());
        }
    }

    private int getViewType(Object avatar){
        if(avatar instanceof String){
            return isImgUrl(avatar.toString())?IMAGE_SHOW:TEXT_SHOW;
        }else if (avatar instanceof Drawable){
            return DRAWABLE_SHOW;
        }else if (avatar instanceof Integer){
            return RES_SHOW;
        }else {
            return IMAGE_SHOW;
        }
    }

    /**
     * 初始化数据，加载头像
     * @param avatar 支持String类型、Drawable类型和资源id
     */
    private void initView(Object avatar) {
        this.avatar = avatar;
        // Each call posts another run, and every run reads this single field, so several quick
        // calls all show the latest value. run needs the view measured when no size attribute is
        // set.
        postDelayed(this, 150);
    }
    // 加载图片
    private void setAvatar(String pic, ImageView imageView) {
        // An empty address leaves the default avatar in place.
        if (pic.isEmpty()) return;
        Glide.with(getContext())
                .load(pic)
                .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate())
                .into(imageView);
    }

    public boolean isImgUrl(String url) {
        // Null or blank strings count as text, not images.
        if (url == null || url.trim().length() == 0)
            return false;
        return IMG_URL.matcher(url).matches();
    }


    @Override
    public void run() {
        // Params are built on the first run and reused, so a later change in measured size is not
        // picked up.
        if (params==null){
            if (avatarSize==0){
                params = new LayoutParams(getMeasuredWidth(), getMeasuredHeight());
            }else {
                params = new LayoutParams(avatarSize,avatarSize);
            }
        }
        removeAllViews();
        params.gravity = Gravity.CENTER;
        View view = getShowView(getViewType(avatar),avatar);
        if (view==null)return;
        addView(view,params);
    }

    /**
     * 暴露给外部的方法，调用后中心点显示头像
     */
    public void setAvatarValue(String value) {
        initView(value);
    }

    public void setDrawableValue(Drawable value){
        initView(value);
    }

    /**
     * The int is boxed to Integer, which getViewType maps to RES_SHOW.
     */
    public void setImageResource(@DrawableRes int value){
        initView(value);
    }

}
