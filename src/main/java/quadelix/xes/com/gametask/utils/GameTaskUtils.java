package quadelix.xes.com.gametask.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;

import quadelix.xes.com.gametask.R;

/**
 * Dialogs of the game task screens.
 */
public class GameTaskUtils {

    /**
     * "You win" dialog with one button: it shows text, cannot be cancelled by back or an outside
     * tap, and its button closes it and then runs onClickListener.
     */
    public Dialog DialogYouWinSingleButton(Activity activity, String text, final View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.gametask_dialog_you_win_single_button, null);
        final Dialog dialog = new Dialog(activity, com.elbevio.quadelix.bcmpt.R.style.bcm_New_CustomDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.gametask_you_win_text)).setText(text);
        view.findViewById(R.id.gametask_you_win_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
