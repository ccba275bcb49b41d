/*
 * Five button-style constants, numbered 1 through 5, grouped in a nested ButtonType interface.
 */
package ads.reward;

public interface RewardDialogConstants {
    interface ButtonType {
        int STYLE_ONE = 1;
        int STYLE_TWO = 2;
        int STYLE_THREE = 3;
        int STYLE_FOUR = 4;
        int STYLE_FIVE = 5;
    }
}
