package com.elravo.external.player;

/** Stand-in for the Noah ad SDK's player callbacks (ad service). */
public interface IPlayer {

    interface OnPreparedListener {
        void onPrepared(IPlayer player);
    }

    interface OnInfoListener {
        boolean onInfo(IPlayer player, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IPlayer player, int what, int extra);
    }

    interface OnCompletionListener {
        void onCompletion(IPlayer player);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IPlayer player, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IPlayer player);
    }
}
