package com.vivo.advv.vaf.virtualview.view.slider;

/** Stand-in for the vivo ad SDK's template slider contract (ad service; the SDK's names are obfuscated). */
public final class SliderView {

    private SliderView() {
    }

    /** What a slider tells its widget: whether it pages, and which page of how many shows. */
    public interface u1e58 {
        boolean isFlipEnabled();

        void 㯩(int index, int total);
    }
}
