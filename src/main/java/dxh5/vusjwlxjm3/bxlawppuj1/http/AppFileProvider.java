/*
 * FileProvider subclass adding a fixed request code and an empty progress-reporting hook.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static int getRequestCode() {
        return -1709493536;
    }

    public static void reportProgress(float v,int i){
    }

}
