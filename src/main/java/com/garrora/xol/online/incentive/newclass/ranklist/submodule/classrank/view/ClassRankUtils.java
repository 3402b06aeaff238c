/*
 * Maps a streak count or a rank number to a drawable resource and sets it on an ImageView, for the
 * ranking rows of AbstractClassRankAdapter.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view;

import android.widget.ImageView;

import com.garrora.xol.online.incentive.R;

@Deprecated
public class ClassRankUtils {
    /**
     * Index 0 is a streak of 2, and index 5 covers a streak of 7 and above.
     */
    private static int[] winNumDrawable = {R.drawable.online_business_icon_small_win_num_2, R.drawable.online_business_icon_small_win_num_3,
            R.drawable.online_business_icon_small_win_num_4, R.drawable.online_business_icon_small_win_num_5, R.drawable.online_business_icon_small_win_num_6,
            R.drawable.online_business_icon_small_win_num_max};

    private static int[] rankDrawable = {R.drawable.online_business_icon_rank_1, R.drawable.online_business_icon_rank_2, R.drawable.online_business_icon_rank_3};

    public static void setWinNumImage(ImageView imageView, int winNum) {
        // A streak of 4 gives index 2. A streak of 7, and through the else branch any larger value
        // such as 12, gives index 5. The adapter calls this only for values above 1.
        if(winNum <= 7) {
            imageView.setImageResource(winNumDrawable[winNum - 2]);
        } else {
            imageView.setImageResource(winNumDrawable[5]);
        }

    }

    /**
     * Rank 1 maps to index 0. The adapter calls this only for ranks 1 to 3.
     */
    public static void setRankNumImage(ImageView imageView, int rank) {
        // 只显示前三名的排名
        imageView.setImageResource(rankDrawable[rank - 1]);
    }
}
