package promo.checkin;

import app.checkin.result.NewcomerRewardResultDialog;

/**
 * The newcomer reward's result page when the launch leads home; the same page as the result dialog.
 */
public class RewardDoneActivity extends NewcomerRewardResultDialog {
}
