package com.cytato.livecore.listener;

import com.cytato.livecore.model.notify.CompleteResult;

/** Told how entering a room ended. */
public interface CompleteListener {
    void onComplete(CompleteResult result);
}
