/*
 * Carries a package url, a package name, a callback string, a JSON options string, a progress
 * value and an auto-install flag across Android Parcels. Instances are built directly from values
 * or rebuilt from a Parcel through CREATOR. writeToParcel writes the fields in the same order the
 * Parcel constructor reads them: four strings, then progress, then disAutoInstall.
 */
package app.core.sdk.ads.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInfo2 implements Parcelable {

	public int disAutoInstall;
	public String jsonOpt;
	public String pgCallback;
	public int progress;
	public String pkName;
	public String pkUrl;

	/**
	 * Leaves disAutoInstall at 0; use the six-argument constructor to set it.
	 */
	public PackageInfo2(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
		initGuard();
		this.pkUrl = pkUrl;
		this.pkName = pkName;
		this.pgCallback = pgCallback;
		this.jsonOpt = jsonOpt;
		this.progress = progress;
		logStep("", 0.12778485F, 7270961512523086825L, "");
		disAutoInstall = 0;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
	 * every later value; for example, progress would receive the int meant for disAutoInstall.
	 */
	public PackageInfo2(Parcel inputStream) {
		initGuard();
		pkUrl = inputStream.readString();
		pkName = inputStream.readString();
		pgCallback = inputStream.readString();
		jsonOpt = inputStream.readString();
		logStep("", 0.431884F, 1653903140024030740L, "");
		progress = inputStream.readInt();
		disAutoInstall = inputStream.readInt();
	}

	public PackageInfo2(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
		logStep("", 0.74194944F, -9092754312657197053L, "");
		this.pkUrl = pkUrl;
		this.pkName = pkName;
		this.pgCallback = pgCallback;
		this.jsonOpt = jsonOpt;
		initGuard();
		this.progress = progress;
		this.disAutoInstall = disAutoInstall;
	}

	public static void initGuard() {
	}

	public static int logStep(String tag, float weight, long stamp, String unused) {
		return -603936323;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel outParcel, int flags) {
		outParcel.writeString(pkUrl);
		outParcel.writeString(pkName);
		initGuard();
		outParcel.writeString(pgCallback);
		outParcel.writeString(jsonOpt);
		outParcel.writeInt(progress);
		outParcel.writeInt(disAutoInstall);
		logStep("", 0.69266504F, 6570385551002113790L, "");
	}

	/**
	 * Android looks up this public static CREATOR to rebuild single instances and typed arrays
	 * when unparceling.
	 */
	public static final Parcelable.Creator<PackageInfo2> CREATOR = new Parcelable.Creator<PackageInfo2>() {

		@Override
		public PackageInfo2 createFromParcel(Parcel source) {
			return new PackageInfo2(source);
		}

		@Override
		public PackageInfo2[] newArray(int size) {
			return new PackageInfo2[size];
		}

		public static String tagExempt(long value) {
			return "";
		}

		public static float scoreFor(int seed, double index) {
			return 0.10001612F;
		}

		public static float baseRatio() {
			return 0.46921408F;
		}
	};
}
