/*
 * Shows one tab page per district of the current user's city. When the view is created, it finds
 * the TabLayout and ViewPager and then sends the city code to the district-list operation through
 * an HttpDataTask, with this fragment as the responder. onResult parses the reply into a list of
 * District and calls setupTabs. setupTabs builds one RecyclerViewFragment per district, passing
 * the district id in its arguments, gives both lists to AllFragmentAdapter and binds the tabs to
 * the pager. The districts and fragments lists are created anew in each onViewCreated, before the
 * request whose reply fills them.
 */
package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sobot.chat.utils.ToastUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.AllFragmentAdapter;
import com.elbevio.jazhanghui.beans.District;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.HttpDataTask;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class AllServicerFragment extends BaseFragment implements BaseDataService.DataServiceResponder{
    private View rootView;
    private List<District> districts;
    private List<Fragment> fragments;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Request parameter name under which the city code is sent.
     */
    private String areaCodeKey = "areaCode";
    /**
     * Bundle key under which each tab fragment receives its district id; it is public and static,
     * so code outside this class can read the same key.
     */
    public static String districtIdKey = "discrictID";

    @Override
    protected int getLayoutId() {
        // Returns no layout id; this fragment inflates its view itself in onCreateView.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_allservice, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        districts = new ArrayList<>();
        fragments = new ArrayList<>();

        // The views must be looked up before the request is sent, because setupTabs, which runs on
        // the reply, uses tabLayout and viewPager.
        initViews();

        requestDistricts();
    }

    private void initViews() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.service_all_tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.service_all_viewpager);
    }

    public void requestDistricts(){
        Map<String,Object> m = new HashMap<>();

        // The area code is the current user's city code, taken from the shared user info.
        m.put(areaCodeKey, XESUserInfo.sharedUserInfo().getCityCode());


        String url = XesConfig.buildUserServiceWsdlUrl("UcenterBussion");
        String method = XesConfig.districtListByAreaCodeOperation;

        // Passing this fragment as the responder means the reply comes back through onLoading and
        // onResult below.
        HttpDataTask task = new HttpDataTask(context, this, url, method, m);
        task.executeTask();
    }

    @Override
    public void onLoading()
    {
        //加载等待框 自行完成
    }

    @Override
    public void onResult(BaseDataService.DataServiceResult dataServiceResult)
    {
        // A null result is ignored, so no tabs are built.
        if (dataServiceResult != null)
        {
            Gson gson = new Gson();

            try
            {
                // The result's text is parsed as a JSON array of District. TypeToken keeps the
                // element type List<District>, which a plain class literal would lose. Any
                // exception here shows a long error toast and returns before setupTabs.
                String jsonStr = dataServiceResult.result.toString();

                Type collectionType = new TypeToken<List<District>>(){}.getType();

                districts = (List<District>) NBSGsonInstrumentation.fromJson(gson, jsonStr, collectionType);
            }
            catch (Exception e)
            {
                ToastUtil.showLongToast(context, "服务器异常,请稍后再试");
                return;
            }
            setupTabs();
        }
    }

    private void setupTabs(){
        // A null list, such as a JSON null reply, builds no tabs.
        if (districts != null) {
            for (District d : districts) {
                // Pages are created in list order, so page i belongs to district i and to the tab
                // title the adapter gives it.
                RecyclerViewFragment fragment = new RecyclerViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString(districtIdKey, d.getId());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // The pages live inside this fragment, so they are managed by the child fragment
            // manager.
            final AllFragmentAdapter allAdapter = new AllFragmentAdapter(getChildFragmentManager());
            allAdapter.setData(districts, fragments);

            viewPager.setAdapter(allAdapter);

            // Tab binding is posted to the UI thread's queue, so it runs after the current work
            // finishes and after the adapter has been set.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    tabLayout.setupWithViewPager(viewPager);
                    // Replaces the selection listener so that tapping a tab jumps straight to its
                    // page without the smooth-scroll animation.
                    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(final TabLayout.Tab tab) {
                            viewPager.setCurrentItem(tab.getPosition(), false);
                        }

                        @Override
                        public void onTabUnselected(final TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(final TabLayout.Tab tab) {
                        }
                    });
                }
            });
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
