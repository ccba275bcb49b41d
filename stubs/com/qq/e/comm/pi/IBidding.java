package com.qq.e.comm.pi;

import java.util.Map;

/** Stand-in for the GDT ad SDK's bidding notices (ad service): the app tells an ad it won or lost. */
public interface IBidding {

    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
