/*
 * Builds players through a builder: setType picks the PlayerType, then crteatePlayer maps xes to a
 * new XesPlayer.
 */
package com.elbevio.ps.psplayer;

public class PlayerFactor {
    public enum PlayerType{
        xes(1),
        ;

        private final int value;
        PlayerType(int value){
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }


    public static Builder builder(){
        return new Builder();
    }

    public static class Builder{
        private PlayerType mType;

        public Builder setType(PlayerType type){
            mType = type;
            return this;
        }
        public Builder setListener(){

            return this;
        }

        public BasePlayer crteatePlayer(){

            // setType must be called first, since switching on a null mType throws
            // NullPointerException; a type without a case returns null.
            switch (mType){
                case xes:
                    return new XesPlayer();
                default:
                    return null;
            }

        }
    }
}
