/*
 * Abstract pager of question images. It takes question items that each hold image URLs, flattens
 * them into one ImageBean per image, and shows them in a ViewPager with a row of at most six
 * position dots and labels for the question number and the image's place within the question.
 * setUrlAndPosition drives the flow: it converts the data, builds the dots in showIndexCount, then
 * calls setViewPager, which installs the adapter and page listener and sets the starting labels
 * and highlighted dot. Subclasses bind widgets in initView, build page views in getImageView and
 * supply dot drawables and sizes. showImage fills a page asynchronously through ImageManager, and
 * switchImage rotates the current page's bitmap; both share currentIndex, currentBitmap and
 * mImageViews with the page listener.
 */
package com.garrora.xol.newclass.newclassroom.showimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.interact.subjective.model.logic.SubjectiveTrackLogic;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器的统一视图，包括图片和旋转的bean
 */

public abstract class ImageViewer extends ConstraintLayout implements View.OnClickListener {

    private static final String TAG = ImageViewer.class.getSimpleName();

    /**
     * Cap on the number of dots; with this many images or more, dots no longer map one-to-one to
     * pages and processCurrentIndex folds positions onto them.
     */
    protected static final int MAX_NUMBER = 6;
    public ImageView iv_close;
    public ImageView iv_spin;
    protected ViewPager view_pager;
    /**
     * One entry per image, built by obtainConvertData; adapter count, labels and dots all index
     * into it by page position.
     */
    protected List<ImageBean> imageBeanList;
    protected TextView tv_question_num, tv_question_single_index;
    protected LinearLayout ll_index;
    /**
     * Selected page: set from the requested position, updated in onPageSelected after the dots are
     * redrawn, and read by switchImage and the load callback in showImage.
     */
    protected int currentIndex;

    /**
     * One slot per page, allocated with null entries in setViewPager; switchImage and destroyItem
     * look page views up here by position.
     */
    protected ViewGroup[] mImageViews;
    /**
     * Bitmap of the selected page as last loaded or rotated.
     */
    protected Bitmap currentBitmap;

    /**
     * True when the list holds at least MAX_NUMBER images; set in showIndexCount.
     */
    private boolean isMaxNumber = false;

    /**
     * Kept so setViewPager can unregister the previous listener before adding a new one, so
     * repeated calls do not stack listeners.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during construction; subclasses bind view_pager, ll_index and the labels here, and
        // showIndexCount and setViewPager need view_pager and ll_index to be set.
        initView();
    }

    /**
     * 由于只外下去加载了图片，所以通过设置url和position来进行显示
     */
    public void setUrlAndPosition(List<SubjectItem> urlList, int position) {

        // Null or empty input leaves the current pages and dots as they were.
        if (urlList == null || urlList.size() == 0)
            return;
        // position indexes this flattened list, not urlList: for items with 3 and 2 images,
        // position 3 is the first image of the second item.
        imageBeanList = obtainConvertData(urlList);
        // A negative position falls back to the first page.
        if (position < 0) {
            this.currentIndex = 0;
        } else {
            this.currentIndex = position;
        }

        // Dots must exist before setViewPager, whose final processCurrentIndex call highlights one
        // of ll_index's children.
        showIndexCount();

        setViewPager();
    }

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 假如一份图片中可能有多张，所以声明一个ImageBean封装图片的url,index角标
     */
    private List<ImageBean> obtainConvertData(List<SubjectItem> dataList) {

        // Builds one bean per URL and copies the item's interactionId and index onto each. Items
        // with a null or empty list yield nothing. Example: lists of 3 and 1 URLs give 4 beans
        // with multiPicIndex "1/3", "2/3", "3/3" and "".
        List<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            SubjectItem imageServerBean = dataList.get(i);
            if (imageServerBean.getImgList() == null) {
                continue;
            }

            if (imageServerBean.getImgList().size() > 1) {
                for (int j = 0; j < imageServerBean.getImgList().size(); j++) {
                    ImageBean imageBeanInner = new ImageBean();
                    imageBeanInner.interactionId = (imageServerBean.getInteractionId());
                    imageBeanInner.index = imageServerBean.getIndex() + "";
                    imageBeanInner.imgUrl = imageServerBean.getImgList().get(j);
                    imageBeanInner.multiPicIndex = (j + 1) + "/" + imageServerBean.getImgList().size();
                    imageBeans.add(imageBeanInner);
                }
            } else if (imageServerBean.getImgList().size() == 1) {
                ImageBean imageBeanInner = new ImageBean();
                imageBeanInner.interactionId = (imageServerBean.getInteractionId());
                imageBeanInner.index = imageServerBean.getIndex() + "";
                imageBeanInner.imgUrl = imageServerBean.getImgList().get(0);
                // A lone image gets an empty counter, so the per-image label shows nothing.
                imageBeanInner.multiPicIndex = "";
                imageBeans.add(imageBeanInner);
            }
        }
        return imageBeans;
    }

    protected abstract void initView();

    /**
     * 翻转图片
     */
    protected void switchImage() {
        // Expects the page's drawable to be a BitmapDrawable, as setImageBitmap in showImage
        // produces; a missing view, image view or drawable ends the call with no change.
        ImageShowView view = (ImageShowView) mImageViews[currentIndex];
        if (view == null || view.touch_view == null || view.touch_view.getDrawable() == null)
            return;
        currentBitmap = ((BitmapDrawable) view.touch_view.getDrawable()).getBitmap();
        if (currentBitmap != null) {
            // rotateBitmap turns -90 into 270, a quarter turn counterclockwise; because the
            // displayed bitmap is read back each time, repeated calls stack the turns.
            currentBitmap = rotateBitmap(currentBitmap, -90);
            view.touch_view.setImageBitmap(currentBitmap);
            // Failures in tracking are caught and printed, so the rotation already shown stays.
            try {
                SubjectiveTrackLogic.track("146-3483", imageBeanList.get(currentIndex).interactionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected abstract ImageShowView getImageView(@NonNull ViewGroup container, int position);

    protected void setViewPager() {
        // Reallocated on each call and sized to the flattened list.
        mImageViews = new ViewGroup[imageBeanList.size()];
        view_pager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                LogUtil.d(TAG, "instantiateItem position " + position);
                // As PagerAdapter requires, getImageView must add its view to container;
                // isViewFromObject matches the returned object to the page view by identity.
                return getImageView(container, position);
            }

            @Override
            public int getCount() {
                return imageBeanList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                // Removes the view recorded in mImageViews for this position when the position
                // lies within the array.
                container.removeView(mImageViews.length > position ? mImageViews[position] : null);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Page 0 is the pager's default, so only a later page needs an explicit jump; the jump
        // happens before the listener is added, so no onPageSelected call reports it.
        if (currentIndex > 0) {
            view_pager.setCurrentItem((currentIndex));
        }

        if (pageChangeListener != null) {
            view_pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // Labels update only when the subclass bound both text views; the question label
                // wraps the bean's index and the other shows multiPicIndex.
                if (tv_question_num != null && tv_question_single_index != null) {
                    tv_question_num.setText("第" + imageBeanList.get(position).index + "题");
                    tv_question_single_index.setText(imageBeanList.get(position).multiPicIndex);
                }
                // Dots are redrawn before currentIndex changes; processCurrentIndex uses only the
                // new position.
                processCurrentIndex(position);
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        view_pager.addOnPageChangeListener(pageChangeListener);

        // The initial page was never reported to the listener, so its labels and dot are set here
        // from getCurrentItem; the isEmpty check keeps get() from running when no item had images.
        if (tv_question_num != null && tv_question_single_index != null && !imageBeanList.isEmpty()) {
            ImageBean currentItem = imageBeanList.get(view_pager.getCurrentItem());
            tv_question_num.setText("第" + currentItem.index + "题");
            tv_question_single_index.setText(currentItem.multiPicIndex);
        }

        processCurrentIndex(view_pager.getCurrentItem());
    }

    /**
     * 显示下标圆点
     */
    private void showIndexCount() {
        // Clears the dots of any earlier list before rebuilding; every dot starts unselected and
        // processCurrentIndex later highlights one.
        ll_index.removeAllViews();

        // count equals MAX_NUMBER exactly when there are six or more images: 10 images give 6
        // dots, 4 images give 4.
        int count = Math.min(imageBeanList.size(), MAX_NUMBER);

        isMaxNumber = count == MAX_NUMBER;

        LogUtil.d(TAG, "初始化下标展示 count " + count + " 达到上限= " + isMaxNumber);
        // In the capped row the first dot has no left margin, the middle four use wrap_content
        // with a margin, and the last is sized by getSize(true) so showSelectedIndexView can
        // resize it.
        if (count == MAX_NUMBER) {

            for (int i = 0; i < MAX_NUMBER; i++) {

                if (i == 0) {
                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams1);
                    imageView.setBackgroundResource(getDrawable(false));
                    ll_index.addView(imageView);
                } else if (i == MAX_NUMBER - 1) {

                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(getSize(true), getSize(true));
                    layoutParams1.leftMargin = getMargin();
                    imageView.setLayoutParams(layoutParams1);
                    imageView.setBackgroundResource(getDrawable(false));
                    ll_index.addView(imageView);
                } else {

                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = getMargin();
                    imageView.setLayoutParams(layoutParams1);
                    imageView.setBackgroundResource(getDrawable(false));
                    ll_index.addView(imageView);
                }

            }
        } else {

            // Fewer than MAX_NUMBER images: one wrap_content dot per image, each but the first
            // with a left margin.
            for (int i = 0; i < imageBeanList.size(); i++) {

                if (i == 0) {
                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams1);
                    imageView.setBackgroundResource(getDrawable(false));
                    ll_index.addView(imageView);
                } else {
                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = getMargin();
                    imageView.setLayoutParams(layoutParams1);
                    imageView.setBackgroundResource(getDrawable(false));
                    ll_index.addView(imageView);
                }

            }
        }
    }

    /**
     * Left margin in pixels placed before every dot except the first.
     */
    protected abstract int getMargin();


    /**
     * Side length of the last dot in a six-dot row: true gives its unselected size, false its
     * selected size, as used by showSelectedIndexView.
     */
    protected abstract int getSize(boolean normal);


    /**
     * Background resource id for a dot in the selected or unselected state.
     */
    protected abstract int getDrawable(boolean isSelected);


    /**
     * 初始化下标显示之后，处理当前角标的显示和隐藏
     *
     * @param position 当前的角标
     */
    protected void processCurrentIndex(int position) {
        // With six dots, pages 0 to 4 map straight to their dot, the last page maps to dot 5, and
        // every page in between maps to dot 4. Example with 10 images: page 3 gives dot 3, page 7
        // gives dot 4, page 9 gives dot 5. With fewer images the page number is the dot number.
        int count = Math.min(imageBeanList.size(), MAX_NUMBER);
        if (count == MAX_NUMBER) {
            if (position <= 4) {
                showSelectedIndexView(position);
            } else if (position == imageBeanList.size() - 1) {
                showSelectedIndexView(MAX_NUMBER - 1);
            } else {
                showSelectedIndexView(MAX_NUMBER - 2);
            }

        } else {
            showSelectedIndexView(position);
        }

    }

    /**
     * 显示位置 只移动全部的下标
     */
    protected void showSelectedIndexView(int position) {
        if (ll_index == null) {
            LogUtil.d(TAG, "展示下标位置 ll_index is null return ");
            return;
        }
        if (!(ll_index instanceof ViewGroup)) {
            LogUtil.d(TAG, "展示下标位置 ll_index is not ViewGroup  return ");
            return;
        }

        int childCount = ll_index.getChildCount();

        LogUtil.d(TAG, "展示下标位置 position " + position + " count " + childCount);

        // One dot gets the selected drawable and all others are reset. The dot at MAX_NUMBER - 1
        // also changes size, getSize(false) when selected and getSize(true) otherwise; rows
        // shorter than six never reach that index, so no dot is resized there.
        for (int i = 0; i < childCount; i++) {
            View child = ll_index.getChildAt(i);
            if (i == position) {
                if (position == MAX_NUMBER - 1) {
                    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    layoutParams.height = getSize(false);
                    layoutParams.width = getSize(false);
                    child.setLayoutParams(layoutParams);
                }
                child.setBackgroundResource(getDrawable(true));
            } else {
                if (i == MAX_NUMBER - 1) {
                    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    layoutParams.height = getSize(true);
                    layoutParams.width = getSize(true);
                    child.setLayoutParams(layoutParams);
                }
                child.setBackgroundResource(getDrawable(false));

            }
        }
    }

    /**
     * 加载图片
     */
    public void showImage(final ImageBean bean,final ImageShowView imageShowView, int position) {
        // Loads asynchronously; the trailing position argument is handed back to onSuccess, whose
        // parameter of the same name hides this method's one.
        ImageManager.getInstance(getContext()).getImage(bean.imgUrl, new ImageManager.BitmapIndexResultListener() {

            @Override
            public void onSuccess(Bitmap bitmap, int position) {
                LogUtil.d(TAG, "加载图片成功 bitmap " + bitmap + " position " + position);
                aliyunLog("showImage", "加载图片成功 bitmap " + bitmap);
                if (bitmap == null)
                    return;
                // The bitmap becomes currentBitmap only if its page is the selected one, so loads
                // for neighbouring pages the pager builds in advance do not replace it.
                if (currentIndex == position) {
                    currentBitmap = bitmap;
                }


                if (imageShowView != null && imageShowView.touch_view != null) {
                    imageShowView.touch_view.setImageBitmap(bitmap);
                    imageShowView.loading_image.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Drawable drawable) {
                // On failure the spinner is hidden and the page is left without an image.
                if (imageShowView != null && imageShowView.loading_image != null) {
                    imageShowView.loading_image.setVisibility(View.GONE);
                }
                aliyunLog("showImage", "加载图片fail");
            }
        }, position);

    }

    /**
     * 图片翻转
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        // Negative angles are shifted up by 360, so -90 becomes 270.
        if (angle < 0) {
            angle = angle + 360;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Rotating about the centre leaves a translation that would put part of the image outside
        // the output; the branches below pick where the result should sit and swap width and
        // height for quarter turns.
        matrix.setRotate(angle, (float) width / 2, (float) height / 2);
        float translateX = 0, translateY = 0;
        if (angle == 90) {
            float temp = width;
            width = height;
            height = (int) temp;
            translateX = width;
            translateY = 0;
        } else if (angle == 270) {
            translateX = 0;
            translateY = width;
            float temp = width;
            width = height;
            height = (int) temp;
        } else if (angle == 180) {
            translateX = width;
            translateY = height;
        } else {
            // Angles other than 90, 180 and 270, such as 0, return the input bitmap as it is.
            return bitmap;
        }
        // The translation from setRotate is read back and replaced by the chosen offset through
        // postTranslate. Example: a 200x100 bitmap at 270 gives a 100x200 output and offset (0,
        // 200); the old top-right corner lands at (0, 0) and the old top-left at (0, 200), a
        // quarter turn counterclockwise.
        float[] values = new float[9];
        matrix.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];
        matrix.postTranslate(translateX - x1, translateY - y1);
        // Draws into a new ARGB_8888 bitmap sized for the rotated image; the input bitmap is not
        // drawn on.
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        return canvasBitmap;
    }

    private void aliyunLog(String subModule, String content) {
        // Fills a log model with this class as main module and the given sub module and content.
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "ImageViewer";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
    }
}
