/*
 * Holds a list of video resources for playback, each with its branches, definitions, image URL,
 * decryption key, video id, duration and a list of attached interactions. The nested types carry
 * public fields only and no logic. They reuse the definition type from PlaybackViewModel and the
 * extension type from PlayBackInteractionTimesModel.
 */
package com.garrora.xol.base.business.player.ai;

import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;
import com.garrora.xol.base.business.player.model.PlaybackViewModel;

import java.util.List;

public class AIVODModel {

    public List<Resource> resources;
    
    public static class Resource {
        public String id;
        public List<String> branches;
        public PlaybackViewModel.Definitions definitions;
        public String imgUrl;
        public String decryptKey;
        public String videoId;
        public long duration;
        public int type;
        public int play;
        public List<Attache> attaches;

    }

    public static class Attache {
        public String id;
        public String templateId;
        public String actId;
        public String interactionName;
        public String interactType;
        public int actTime;
        public List<String> queIds;
        public int index;
        public int type;
        public long duration;
        public int fromOffset;
        public int toOffset;
        public int pause;
        /**
         * Ext is a non-static inner class of PlayBackInteractionTimesModel, so building one with
         * new needs an enclosing instance of that model.
         */
        public PlayBackInteractionTimesModel.Ext ext;
        
    }
}
