/*
 * A test screen for English UI widgets, where each button does one thing. One button opens a
 * continue-game dialog, another shows a popup centred on the window, and a third steps a vertical
 * star progress view. The three level thresholds and the current level are fields that the third
 * button changes before redrawing the progress view, so their values build up across presses.
 * ButterKnife.bind in onCreate wires the views and the click handler. It must run after
 * setContentView, because it looks the views up in that layout.
 */
package com.elbevio.english.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;
import com.elbevio.quadelix.englishtools.utills.view.StudyGodLightPopupWindow;
import com.elbevio.quadelix.englishtools.utills.view.VerticalStarProgressView;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;
import com.elbevio.english.R;
import com.elbevio.english.R2;

import java.util.ArrayList;
import java.util.List;

public class DialogEnglishTestActivity extends EnglishBaseActivity {

    @BindView(R2.id.one)
    Button one;
    @BindView(R2.id.two)
    Button two;
    @BindView(R2.id.three)
    Button three;
    @BindView(R2.id.vertical_progress)
    VerticalStarProgressView verticalProgress;

    /**
     * 等级
     */
    private int levelOne = 20;
    private int levelTwo = 50;
    private int levelThree = 80;
    /**
     * 当前等级
     */
    private int currentLevel = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.en_activity_dialog_english_test);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // The first draw uses levelOne (20) as the current position, not currentLevel. The maximum
        // is 100 and the thresholds are 20, 50 and 80.
        verticalProgress.setPosition(100, levelOne, levelOne, levelTwo, levelThree);
    }


    @OnClick({R2.id.one, R2.id.two, R2.id.three, R2.id.four})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids are compared with R.id values, which are the ids the binding attaches this
        // handler to. The R2 ids serve only the annotations.
        if (id == R.id.one) {
            showContinueGameDialog();
        } else if (id == R.id.two) {
            StudyGodLightPopupWindow introducePopupWindow = new StudyGodLightPopupWindow(this);
            introducePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else if (id == R.id.three) {
            // Each press raises every threshold by 10 and the current level by 30. The first press
            // gives thresholds 30, 60, 90 with current 40; the third gives 50, 80, 110 with
            // current 100.
            levelOne += 10;
            levelTwo += 10;
            levelThree += 10;
            currentLevel += 30;


            verticalProgress.setPosition(100, currentLevel, levelOne, levelTwo, levelThree);
        } else if (id == R.id.four) {
        }
    }

    private void showContinueGameDialog() {
        List<PassThroughFlightResultModule> list = new ArrayList<>();
        // Builds 101 sample items with ids and titles "1" to "101", correctNum from 2 to 102 and
        // sumNum fixed at 28. The second setHasAnswered call leaves every item marked as answered.
        for (int i = 0; i < 101; i++) {
            PassThroughFlightResultModule module = new PassThroughFlightResultModule();
            module.setId((i + 1) + "");
            module.setCorrectNum(i + 2);
            module.setSumNum(28);
            module.setTitle((i + 1) + "");
            module.setHasAnswered(i / 2 == 0);
            module.setHasAnswered(true);
            list.add(module);
        }

        DialogUtilsEnglish.getInstance()
                .showContinueGameDialog(this, true, false, "预习",
                        "", "继续游戏", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button listener only reports the click to MethodAgent, and
                                // the item listener does nothing.
                                MethodAgent.onViewClicked(v);
                                MethodAgent.visualizedOnViewClicked(v);
                                if (MethodAgent.trackSwitch) {
                                }
                            }
                        }, list, new PassThroughFlightItemClickListener() {

                            @Override
                            public void onItemClick(int countLevel, String title, int sumNum, int correctNum, String id) {

                            }
                        });
    }

}
