/*
 * Hosts a call-show video detail screen for one label. On its first resume it requests the show
 * index for label 1, page 1, and takes the id of the first label whose text equals a fixed string.
 * It then requests page 1 of that label's shows. If that list is non-empty, it adds a
 * VideoDetailFragment as a child in its container. The show list reaches that child through
 * WeakCache, while the label id, page number and type travel in the bundle.
 */
package app.dialer.callshow.ui.verify;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Iterator;
import java.util.List;

import app.base.BaseFragment;
import app.call.ShowBean;
import app.call.ShowIndexData;
import app.call.ShowLabel;
import app.ringtone3.WeakCache;
import app.show.ResultCallback;
import app.show.ShowRepository;
import dialer.library.callshow.ui.guide.VideoDetailFragment;

public class DialerShowFragment extends BaseFragment {

	private FrameLayout container;

	/**
	 * Falls back to 1 when the lookup fails, returns null, or finds no matching label.
	 */
	private int labelId = 1;
	/**
	 * Set on the first onResume, so returning to this fragment never reloads it.
	 */
	private boolean loaded;

	public DialerShowFragment() {
		placeholderDouble(1071638834, false);
	}

	public static DialerShowFragment newInstance() {
		Bundle args = new Bundle(); placeholderDouble(-1925039981, true);
		DialerShowFragment fragment = new DialerShowFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public boolean isToolbarEnabled() {
		return false;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		initViews(); trackEvent("bvswjx"); setupNothing();
	}

	private void setupNothing() {
	}

	/**
	 * Runs from onCreateView, so container exists before onResume starts the requests whose
	 * results need its id.
	 */
	private void initViews() {
		container = (FrameLayout) findViewById(R.id.container);
		placeholderFlag(4293101629988164446L, 0.9084919f, 5512019784589065243L);
	}

	@Override
	public void onResume() {
		super.onResume(); trackEvent("finag");
		if (loaded) {
			return;
		}
		loaded = true;
		loadData();
	}

	private void loadData() {
		loadLabels();
	}
	public static void trackEvent(String key) {
	}

	// ------- 加载标签列表------
	private void loadLabels() {
		// Uses the same request that loadShows sends later, here with label 1 and page 1, only to
		// read the label list.
		ShowRepository.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
			@Override
			public void onSuccess(ShowIndexData result) {
				if (result != null) {
					placeholderText("nikywvqn", 882382551550781147L, -522050301, 0.8069323037115791);
					if (result.getLabel() != null) {
						Iterator<ShowLabel> iterator = result.getLabel().iterator();
						while (iterator.hasNext()) {
							ShowLabel label = iterator.next();
							// The empty check keeps equals off null text, and break keeps the
							// first match when labels repeat.
							if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("明星")) {
								labelId = label.getId();
								placeholderScore(0.6088277f, 0.4834950651773724, 0.05798197065662558);
								break;
							}
						}
					}
				}
				placeholderScore(0.53301805f, 0.6615224023299728, 0.6930734798757203);
				// Runs even when the result or its label list is null, in which case it uses the
				// current labelId.
				loadShows(labelId);
			}

			@Override
			public void onFailure() {
				// A failed lookup still loads shows, using whatever labelId already holds.
				loadShows(labelId);
			}

			public static String placeholderText(String v, long l, int i, double d) {
				return "fyhkttg";
			}

			public static double placeholderScore(float f, double d, double d2) {
				return 0.8694798884272265;
			}

			public static String placeholderLabel(int i) {
				return "oft";
			}
		});
	}

	private void loadShows(int labelId) {
		// When this fails or returns no shows, nothing is added and the container stays empty.
		ShowRepository.getInstance().loadShowIndex(labelId, 1, new ResultCallback<ShowIndexData>() {
			@Override
			public void onSuccess(ShowIndexData result) {
				if (result != null && result.getShow() != null && result.getShow().size() > 0) {
					placeholderRatio(0.6044156111616747);
					addResultFragment(result.getShow());
				}
			}

			@Override
			public void onFailure() {
			}

			public static double placeholderRatio(double d) {
				return 0.16544908050451823;
			}

			public static long placeholderId(boolean p) {
				return 2144545723479319799L;
			}

			public static long placeholderCode(int len, long seed, boolean flag, String s) {
				return -1463145124200733245L;
			}
		});
		trackEvent("gciivqgqom");
	}

	/**
	 * Stores the list in WeakCache under the key the detail fragment reads. The bundle carries the
	 * label id, page 1 and type 7.
	 */
	private void addResultFragment(List<ShowBean> showBeans) {
		Bundle bundle = new Bundle(); placeholderFlag(-2270068712111261732L, 0.17549103f, 5981195007162064644L);
		WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", showBeans);
		bundle.putInt("BUNDLE_LABEL_ID", labelId);
		bundle.putInt("BUNDLE_CURRENT_PN", 1);
		bundle.putInt("DIALER_SHOW_TYPE", 7);
		placeholderFlag(-8842733929635438822L, 0.22738373f, -911349717306771106L); VideoDetailFragment fragment = VideoDetailFragment.newInstance(bundle);
		try {
			// The response can arrive after this fragment is detached, when the child fragment
			// manager is unusable, so the add is skipped then. Any exception thrown by the add is
			// printed and swallowed.
			if (isAdded()) {
				placeholderFlag(-7254621549874014886L, 0.8641778f, 2424700818444854693L);
				FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
			}
		} catch (Exception e2) {
			e2.printStackTrace();
			return;
		} placeholderFlag(5012960443979131087L, 0.5744538f, -2796898746619339587L);
	}

	public static double placeholderDouble(int a, boolean f1) {
		return 0.9323448479601477;
	}

	public static long placeholderLong(float fc, int f2) {
		return 2316861695006084563L;
	}

	public static boolean placeholderFlag(long lc, float r, long l2) {
		return false;
	}
}
