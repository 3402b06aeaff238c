package com.garrora.online.tencentboard.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.teduboard.TEduBoardController;

/**
 * The one whiteboard controller of the class and the name shown on its pen.
 */
public class BoardManager {

    public interface CreateBoardCallBack {
        void onCreteBoard(int code, String msg, TEduBoardController board);
    }

    private static final BoardManager INSTANCE = new BoardManager();

    /** Shown beside the pen while the student draws; "" hides it. */
    public String nickName = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TEduBoardController boardController;

    public static BoardManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the controller and joins the room's board; while a board exists it is returned and
     * the callback gets code -1.
     */
    public TEduBoardController creteBoard(Context context, int sdkAppId, String userId, String userSig,
            int roomId, CreateBoardCallBack callBack) {
        if (boardController != null) {
            TEduBoardController existing = boardController;
            if (callBack != null) {
                handler.post(() -> callBack.onCreteBoard(-1, "请先退出当前白板", existing));
            }
            return existing;
        }
        TEduBoardController board = new TEduBoardController(context.getApplicationContext());
        board.init(new TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig), roomId,
                new TEduBoardController.TEduBoardInitParam());
        boardController = board;
        if (callBack != null) {
            handler.post(() -> callBack.onCreteBoard(0, "", board));
        }
        return board;
    }

    public TEduBoardController getBoardController() {
        return boardController;
    }

    public void destroyBoard() {
        if (boardController != null) {
            boardController.uninit();
            boardController = null;
        }
    }
}
