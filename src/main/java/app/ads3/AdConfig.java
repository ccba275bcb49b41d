package app.ads3;

/** The content SDK's ad code ids, under the name the app.solvevik loader uses. */
public class AdConfig extends AdConfig2 {
}
