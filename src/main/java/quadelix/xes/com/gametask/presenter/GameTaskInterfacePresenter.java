/*
 * Presenter contract for the game task screen: download a game package, submit the answers with
 * the elapsed time, add points, and receive download results.
 */
package quadelix.xes.com.gametask.presenter;

import quadelix.xes.com.gametask.bean.GameAnswerInfo;

import com.elbevio.quadelix.viewtools.listerner.DownloadNewGameListener;

import java.util.List;

public interface GameTaskInterfacePresenter extends DownloadNewGameListener {
    void downloadGameRes(String gameHttpUrl);//游戏下载
    void commitOrReCommit(List<GameAnswerInfo> gameWholeAnswerInfoArr, String intentElapsedTime);
    void addScore();//增加积分
}
