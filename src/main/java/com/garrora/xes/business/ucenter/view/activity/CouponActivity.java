/*
 * Shows the user's coupons in three pages (not used, used, invalid), each a CouponFragment built
 * with a status code and a receive channel. A ViewPager and a RadioGroup of tabs are kept in step
 * by listeners on both sides. initEventAndData does not build the screen itself: it hands a join
 * point to CheckLoginWithResultAspect, and the closure it wraps calls initEventAndDataBody. The
 * not-used page can open CouponExchangeActivity for a result. On destroy, the not-used list is
 * checked for virtual coupons.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.MarketCommentUtils;
import com.garrora.xes.business.ucenter.view.fragment.CouponFragment;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginWithResultAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CouponActivity extends BaseMvpActivity implements ICidTracker {

    /**
     * Request code for CouponExchangeActivity; onActivityResult compares against it.
     */
    public static final int EXCHANGE_COUPON = 8;
    /**
     * Status codes passed to CouponFragment.newInstance, one per page: NOT_USED is page 0,
     * HAVE_USED page 1, INVALIDATE page 2.
     */
    public static final String HAVE_USED = "2";
    public static final String INVALIDATE = "3";
    public static final String NOT_USED = "1";
    // Join point describing initEventAndData for the login check aspect
    private static final JoinPoint.StaticPart INIT_EVENT_AND_DATA_PART;
    RadioGroup rgTab;
    ViewPager mVpCoupon;
    /**
     * Read by getPageTitle; no shown code assigns it.
     */
    protected String[] mTitles;
    protected List<Fragment> mFragmentList = new ArrayList<>();
    private CouponFragment notUsedFragment;
    private CouponFragment haveUsedFragment;
    private CouponFragment invalidateFragment;
    /**
     * Default receive channel, kept unless the intent carries a non-null "couponReceiveChannel"
     * extra.
     */
    private String couponReceiveChannel = "99";
    private List<CouponBean> couponList;
    /**
     * Time of the last accepted menu click, used by the 500 ms check in onOptionsItemSelected.
     */
    private long clickTime;

    static {
        // Built once for the class in the static initializer and reused for every call of
        // initEventAndData.
        Factory factory = new Factory("CouponActivity.java", CouponActivity.class);
        INIT_EVENT_AND_DATA_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initEventAndData",
                        "com.garrora.xes.business.ucenter.view.activity.CouponActivity", "", "", "", "void"), 78);
    }

    @Override
    protected int getLayout() {
        return R.layout.xes_coupon_layout;
    }

    @Override
    protected BasePresenter initInject() {
        return null;
    }


    @Override
    protected void initEventAndData() {
        // The body runs through the login check aspect
        try {
            // The activity is passed both as "this" and as the target of the join point.
            JoinPoint point = Factory.makeJP(INIT_EVENT_AND_DATA_PART, this, this);
            CheckLoginWithResultAspect aspect = CheckLoginWithResultAspect.aspectOf();
            // The aspect receives the closure, whose run method calls initEventAndDataBody; the
            // arguments array puts the activity at index 0, where the closure reads it.
            aspect.weaveJoinPoint(new InitEventAndDataClosure(new Object[]{this, point})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable unchanged, checked ones included; its
            // RuntimeException return type only lets this line be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Package-private so InitEventAndDataClosure, in the same package, can call it.
     */
    void initEventAndDataBody() {
        stateMain();
        rgTab = (RadioGroup) findViewById(R.id.rg_tab_coupon);
        mVpCoupon = (ViewPager) findViewById(R.id.xes_coupon_viewpager);

        setTitle(getString(R.string.hk_coupon));
        setToolbarLineVisibly(View.GONE);

        String channel = getIntent().getStringExtra("couponReceiveChannel");
        if (channel != null) {
            this.couponReceiveChannel = channel;
        }
        // Clearing first keeps the list at exactly three fragments in page order, which getItem
        // and getCount rely on.
        mFragmentList.clear();

        notUsedFragment = CouponFragment.newInstance(NOT_USED, couponReceiveChannel);
        haveUsedFragment = CouponFragment.newInstance(HAVE_USED, couponReceiveChannel);
        invalidateFragment = CouponFragment.newInstance(INVALIDATE, couponReceiveChannel);
        mFragmentList.add(notUsedFragment);
        mFragmentList.add(haveUsedFragment);
        mFragmentList.add(invalidateFragment);

        // With three pages, an offscreen limit of 2 keeps both other pages alive whichever page is
        // shown.
        mVpCoupon.setOffscreenPageLimit(2);
        // This listener only sends one tracking event per selected page index, 0 to 2.
        mVpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                if (i==0){
                    TrackAgent.getInstance().track("14-011-001");
                }
                if (i==1){
                    TrackAgent.getInstance().track("14-011-002");
                }
                if (i==2){
                    TrackAgent.getInstance().track("14-011-003");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Only the not-used fragment gets the exchange callback; it starts CouponExchangeActivity
        // with EXCHANGE_COUPON so the outcome comes back to onActivityResult.
        notUsedFragment.setmIExchangeCoupon(()->{
            Intent intent = new Intent(this, CouponExchangeActivity.class);
            startActivityForResult(intent,EXCHANGE_COUPON);
        });
        // Set after mFragmentList is filled, since the adapter reads that list directly.
        mVpCoupon.setAdapter(mFragmentPagerAdapter);
        // Tab to page: each tab id maps to one page index.
        rgTab.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.tab_not_use) {
                mVpCoupon.setCurrentItem(0);
            } else if (checkedId == R.id.tab_used) {
                mVpCoupon.setCurrentItem(1);
            } else if (checkedId == R.id.tab_past) {
                mVpCoupon.setCurrentItem(2);
            }
        });
        // Page to tab: swiping checks the matching tab, so taps and swipes keep both views showing
        // the same page.
        mVpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                switch (position) {
                    case 0:
                        rgTab.check(R.id.tab_not_use);
                        break;
                    case 1:
                        rgTab.check(R.id.tab_used);
                        break;
                    case 2:
                        rgTab.check(R.id.tab_past);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Checking the first tab goes through the tab listener and selects page 0.
        rgTab.check(R.id.tab_not_use);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CANCELED (0) continues. CouponExchangeActivity calls setResult(0) after a
        // successful exchange, which is this same value, and leaving that screen with Back gives
        // it too.
        if (resultCode != RESULT_CANCELED){
            return;
        }

        if (requestCode == EXCHANGE_COUPON){
            // Switches the screen to its loading state after the exchange screen returns.
            stateLoading();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { //通过xml文件布置Menu
        getMenuInflater().inflate(R.menu.menu_help_black, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        long nowTime = System.currentTimeMillis();
        // clickTime starts at 0, so the first click always passes; after that, a click at 300 ms
        // after the last accepted one fails the check and falls through to super.
        if (nowTime - clickTime > 500) {
            clickTime = nowTime;
            int id = item.getItemId();
            if (id == R.id.menu_help_blue) {
                // Opens the coupon help web page through the ARouter route, using the H5 server
                // host plus "/h5/help/coupon" as the URL.
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", Occasion.INSTANCE.getH5ServerHost() + "/h5/help/coupon")
                        .withString("title", getString(R.string.hk_help_info))
                        .withBoolean("isReadH5Title", false)
                        .navigation();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Created while the activity is constructed; getItem and getCount read mFragmentList, so the
     * list must be filled before the adapter is set.
     */
    protected FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(
            getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If any not-used coupon is virtual, the comment dialog opens with "Coupon" and the method
        // returns without clearing the preference. Otherwise, including an empty list,
        // "CouponScreenValue" is reset to "".
        if(notUsedFragment!=null){
            if (notUsedFragment.getAdapter()!=null && notUsedFragment.getAdapter().getDatas()!=null){
                couponList = notUsedFragment.getAdapter().getDatas();
                for (int i = 0; i < couponList.size(); i++) {
                    if (couponList.get(i).is_virtual_coupon){
                        MarketCommentUtils.openDialog(false,"Coupon");
                        return;
                    }
                }
                PreferenceUtil.put("CouponScreenValue", "");
            }
        }
    }

    @Override
    public String getCid() {
        // Page id reported to the tracker through ICidTracker.
        return "61_061";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
