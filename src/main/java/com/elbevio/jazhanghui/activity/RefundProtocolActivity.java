/*
 * Shows the enrollment and refund rules as one scrolling list. onCreate sets the header title,
 * hides the unused button and makes the back image close the screen. It then picks the Jinan rule
 * texts or the default ones from the user's city code and attaches the list adapter. The inner
 * adapter reads the activity's three arrays each time it is called. It lays them out as a title,
 * the enrollment items, a spacer row, a second title, then the refund rules.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;

/**
 * 报班及退费协议Activity
 */
public class RefundProtocolActivity extends WrappedActivity implements View.OnClickListener
{

    /**
     * Held so the inner adapter and the spacer code can inflate layouts and build views against
     * this activity.
     */
    private final Context context = this;
    private TextView      titleView = null;
    private ImageView     backButton = null;
    private Button        forgetPassButton = null;
    private ListView      protocolList;
    /**
     * titles, items and refundRules may be replaced by the Jinan arrays in onCreate; the adapter
     * only ever reads these three fields.
     */
    private String[]      titles = {"报班制度", "退班制度"};
    private final String[] jinanTitles = {"济南报班制度", "济南退费制度"};
    private String[]      items = {"家长同意学而思教育因教学需要变更上课地点、时间及授课老师。", "老学员缴纳金额=(课程总金额-优惠金额) ÷ 总课次 X 所报课次 X 优惠折扣。", "新学员缴纳金额=(课程总金额-优惠金额) ÷ 总课次 X 所报课次 X 优惠折扣 + 20元报名费(课程总金额不包含20元报名费)。", "插班：指开课后选择有剩余名额的班级报名，插班学员无试听。", "从缴费日期起至所报班级结束前，可凭听课证开具发票，逾期不予办理；补办听课证不可开具发票。"};
    private final String[] jinanItems = {"家长同意学而思教育因教学需要变更上课地点、时间及授课老师。", "老学员缴纳金额＝ (课程总金额－优惠金额) ÷ 总课次 × 所报课次× 优 惠折扣（课程总金额不包含 20 元报名费。）", "新学员缴纳金额 ＝ (课程总金额－优惠金额) ÷ 总课次 × 所报课次× 优 惠折扣+ 20 元报名费（课程总金额不包含 20 元报名费。）", "济南学校无插班制度。", "所报班次课程进行到总课次的2/3后，至结课后三个月之内，可凭电子听课证到前台开具发票，逾期不予办理。", "济南学校仅限APP报名和缴费。您在APP上报名后，须在 24小时内完成缴费，逾期未缴费者，名额将自动取消。", "长期班可以试听、调课、转班，家长（父母或直系长辈）可以旁听。旁听时， 一名学员只能带一名家长，家长需坐在教室最后一排。不允许占座行为。" };
    private String[]      refundRules = {"办理退费时，必须在服务中心办理。所退课次，以办理当天系统内剩余课次为准，同时必须出示本期班学员听课证和家长听课证，两证缺一不予办理。", "长期班老学员，第二次课开课前退费(不含第二次课)，全额退费；第二次课开课后(含第二次课)退费，按剩余课次退费，且扣除40元教材费。", "长期班新学员，第二次课开课前退费(不含第二次课)需扣除20元报名费，学费全部退还；第二次课开课后(含第二次课)退费，按剩余课次退费，需扣除20元报名费和40元教材费。", "长期班开课至总课程的三分之二后，不论学员上课与否，均不予退费。", "短期班开课后，不论学员上课与否，均不予退费。", "由于学员自身原因缺课，学校不予补课，不予退费。", "优惠券仅限报班使用，不可兑换现金，每次仅限使用一张。报名时使用优惠券，退费时一概不退。所有优惠只针对课时费。", "如已开具发票，必须退回完整发票。(一旦奖区联被撕毁，根据税务局相关规定将扣除5.5%税费)。"};
    private final String[] jinanRefundRules = {"办理退费时必须在服务中心办理，所退课次，以办理当天系统内剩余课次为准，同时必须出示学员电子听课证和家长身份证，两证缺一不予办理。", "长期班老学员，第二次课开课前退费（不含第二次课），全额退费；第二次课开课后（含第二次课）退费，按剩余课次退费。", "长期班新学员，第二次课前退费（不含第二次课），需扣除 20 元报名费，学费退还。第二次课后退费（含第二次课），按剩余课次退费，另需扣除 20 元报名费。", "长期班开课至总课程的2/3后，不论学员上课与否，均不予退费。", "短期班开课后，不论学员上课与否，均不予退费。", "由于学员自身原因缺课，学校不予补课，均不予退费。", "优惠券仅限报班使用，不可兑换现金，每次仅限一张使用。报名时使用优惠券，退费时一概不退，所有优惠只针对课时费。", "由于退费时是原路径退款，为了保障您的退费到帐周期，请您确保银行卡在学员在学而思学习期间正常使用。如出现原缴费银行卡注销、丢失等情况下办理退费，您需要在办理退费前提前告知工作人员。"};

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_refund_protocol);
        
        this.titleView = (TextView)findViewById(R.id.tv_login_name);
        this.titleView.setText(getResources().getString(R.string.tuifei_xieyi_head));
        
        this.forgetPassButton = (Button)findViewById(R.id.btn_forget_pass);
        this.forgetPassButton.setVisibility(View.INVISIBLE);
        
        this.backButton = (ImageView)findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(this);
        
        this.protocolList = (ListView) findViewById(R.id.protocol_lv);
        // The same empty layout is added above and below the rows as padding; ListView positions
        // its header and footer outside the adapter's own positions.
        View view = View.inflate(context, R.layout.null_view_numdp, null);
        protocolList.addHeaderView(view);
        protocolList.addFooterView(view);
        //济南
        if("0531".equals(XESUserInfo.sharedUserInfo().getCityCode())){
            this.titles = this.jinanTitles;
            this.refundRules = this.jinanRefundRules;
            this.items = this.jinanItems;
        }
        this.protocolList.setAdapter(new ProtocolListAdapter());
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so every other id falls through.
        switch ( v.getId() ) {
        
        case R.id.btn_back:
            finish();
            break;

        default:
            break;
        }
    }
    
    /**
     * Converts 45 density-independent pixels to whole pixels, rounding to nearest: density 1.5
     * gives 67.5 + 0.5 = 68, density 2.0 gives 90.5, cast down to 90.
     */
    public static int getSpacerHeight(Context context)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(45 * scale + 0.5f);
    }

    private final class ProtocolListAdapter extends BaseAdapter
    {

        @Override
        public final int getCount() {
            // One row per title, item and rule, plus one spacer row: default 2 + 5 + 8 + 1 = 16
            // rows, Jinan 2 + 7 + 8 + 1 = 18.
            return titles.length + items.length + refundRules.length + 1;
        }

        @Override
        public final Object getItem(int position) {
            // No row object is looked up by position; getView reads the arrays directly.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            //报班规制
            if (position < items.length + 1 ) {
                if (position == 0) {
                    view = View.inflate(context, R.layout.refund_protocol_title, null);
                    TextView textView = (TextView) view.findViewById(R.id.title_tv);
                    textView.setText(titles[position]);
                } else {
                    view = View.inflate(context, R.layout.refund_protocol_list_item, null);
                    TextView textView = (TextView) view.findViewById(R.id.baoban_tv_item);
                    textView.setText(items[position - 1]);
                }
                //退班制度
            } else if (position > items.length + 1) {
                if (position == items.length + 2) {
                    view = View.inflate(context, R.layout.refund_protocol_title, null);
                    TextView textView = (TextView) view.findViewById(R.id.title_tv);
                    textView.setText(titles[1]);
                } else {
                    // Skips the enrollment title, the items, the spacer and the second title: with
                    // default arrays position 8 gives 8 - 5 - 3 = 0 and the last position, 15,
                    // gives 7.
                    int itemIndex = position - items.length - 3;
                    view = View.inflate(context, R.layout.refund_protocol_list_item, null);
                    TextView textView = (TextView) view.findViewById(R.id.baoban_tv_item);
                    textView.setText(refundRules[itemIndex]);
                }
            } else {
                // Row views in a ListView take AbsListView.LayoutParams; the height comes from
                // getSpacerHeight so the gap scales with screen density.
                AbsListView.LayoutParams layout = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getSpacerHeight(context));
                view = new View(context);
                view.setLayoutParams(layout);
            }
            return view;
        }

    }
}
