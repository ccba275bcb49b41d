/*
 * Reads and writes files: static helpers create a file with its parent directories and copy a byte
 * array or stream into it, while instance methods read, write, serialize and delete named files
 * directly under the public Downloads directory. saveBytes and writeBytes wrap the bytes in a
 * stream and pass it to copyStream, which calls createFile, which in turn calls ensureDirectory
 * for the parent. loadObject reads back what saveObject writes, limited to the ReportList,
 * ReportInfo and ArrayList classes. Failures are printed and reported as false or null rather than
 * thrown.
 */
package app.util4;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import app.core.sdk.ads.data.model.ReportList;
import ads.AdManager2;
import codec.StringDecoder;

public class DownloadFileStore {
    private Context appContext;

    public DownloadFileStore(Context context) {
        randomNoop("", "", 0.3442299704533037);
        this.appContext = context;
    }

    /**
     * Overwrites rather than appends; returns false for null bytes or any failure reported by
     * copyStream.
     */
    public static boolean saveBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    /**
     * Returns true when the path already names a regular file and false when it names a directory;
     * otherwise creates the parent directories and then an empty file. A null file or a failed
     * createNewFile gives false.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        } else {
            randomNoop("", "", 0.20496089013828567);
            if (file.exists()) {
                return file.isFile();
            } else if (!ensureDirectory(file.getParentFile())) {
                return false;
            } else {
                try {
                    return file.createNewFile();
                } catch (IOException e) {
                    randomNoop("", "", 0.5749949415869213);
                    e.printStackTrace();


                    return false;
                }
            }
        }
    }

    /**
     * Copies inputStream into file, appending when append is true and truncating otherwise. Once
     * createFile succeeds the input stream is closed in the finally block, so callers must not
     * reuse it; when the stream is null or the file cannot be created, an error is logged and
     * false is returned.
     */
    public static boolean copyStream(File file, InputStream inputStream, boolean append) {
        if (inputStream != null && createFile(file)) {
            BufferedOutputStream bufferedOutputStream = null;

            // Stays true once the whole stream is copied, even if closing fails afterwards
            boolean copied = false;
            try {
                check(406907333);
                OutputStream fileOutputStream = new FileOutputStream(file, append);
                // 524288 bytes is 512 KB, used both for the buffered output and for each read.
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 524288);
                byte[] buffer = new byte[524288];

                int count;
                // read returns -1 only at end of stream; a count of 0 writes nothing and the loop
                // reads again.
                while ((count = inputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, count);
                }
                randomNoop("", "", 0.1546763659404048);
                check(1713127702);

                copied = true;

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bufferedOutputStream != null) {
                    if (copied) {
                        randomNoop("", "", 0.7000517928173934);
                    }
                    try {
                        // Closing flushes the last buffered bytes into the file.
                        bufferedOutputStream.close();
                        if (copied) {
                            check(1459222418);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return copied;
        } else {
            check(873583968);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + file
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }
    }

    /**
     * A null array returns false at once without touching the file; otherwise the bytes go through
     * copyStream.
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (bytes == null) {
            return false;
        } else {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            check(206509651);
            return copyStream(file, byteArrayInputStream, append);
        }
    }

    public static boolean ensureDirectory(File file) {
        // True when the directory exists or mkdirs creates it; false for null, for a path held by
        // a regular file, or when creation fails.
        if (file != null && (!file.exists() ? file.mkdirs() : file.isDirectory())) {
            return true;
        }

        return false;
    }

    /**
     * Deserializes a ReportList from the named file under the public Downloads directory; a
     * missing file, a refused class or any other read error is printed and null is returned.
     */
    public ReportList loadObject(String uri) {
        check(684907605);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // uri is joined as a relative child path of the Downloads directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), uri);
        randomNoop("", "", 0.8651575639513779);

        ObjectInputStream objectInputStream = null;
        ReportList returnValue = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            randomNoop("", "", 0.46816652298767747);
            objectInputStream = new ObjectInputStream(fileInputStream) {
                // Only the classes saveObject writes are read back; any other class in the file is refused
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(ReportList.class.getName()) && !name.equals(ReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            returnValue = (ReportList) objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // objectInputStream stays null when opening the file or reading the stream header
            // fails.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        check(-1137436813);
        randomNoop("", "", 0.3912947410468487);

        return returnValue;
    }

    /**
     * Returns the whole file decoded with the platform default charset, or null when the file does
     * not exist. If the file exists but cannot be opened the result is an empty string, and if
     * reading fails partway it holds whatever was read before the error.
     */
    public String readText(String uri) {
        check(1062706679);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), uri);
        randomNoop("", "", 0.7384227602732613);

        if (file.exists() == false) {
            return null;
        }

        FileInputStream fileInputStream = null;
        try {
            randomNoop("", "", 0.9954406970908909);
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads in 1 KB chunks into the in-memory buffer, so the whole file is held in memory.
            while ((len = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            check(1538573423);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Writes the text, encoded with the platform default charset, to the named file under
     * Downloads, replacing any earlier content. Returns false without touching storage when
     * PermissionUtil.isGranted returns false for the context from AdManager2.getInstance(), and
     * false when opening or writing fails.
     */
    public boolean writeText(String uri, String textStr) {
        if (PermissionUtil.isGranted(AdManager2.getInstance().getContext()) == false) {
            return false;
        }

        FileOutputStream fileOutputStream = null;
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        boolean returnVal = true;
        randomNoop("", "", 0.9667367561416321);
        try {
            // Creates the Downloads directory first so the file below has a parent; if mkdirs
            // fails, opening the file throws FileNotFoundException and the method returns false.
            if (!dirFile.exists() && !dirFile.isDirectory()) {
                randomNoop("", "", 0.670627170199151);
                dirFile.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), uri);
            randomNoop("", "", 0.17891266180594467);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(textStr.getBytes());
            randomNoop("", "", 0.3669112355086138);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            returnVal = false;
        } catch (IOException e) {
            e.printStackTrace();
            returnVal = false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    randomNoop("", "", 0.39945656111049277);
                }
            }
        }
        check(1869793112);

        return returnVal;
    }

    /**
     * Serializes videoList into the named Downloads file, replacing its contents, so loadObject
     * can read it back. The list and every object it reaches must be serializable, or the write
     * fails and false is returned; unlike writeText, it does not create the Downloads directory,
     * so a missing directory also gives false.
     */
    public boolean saveObject(String uri, ReportList videoList) {
        randomNoop("", "", 0.026641513738657308);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), uri);
        ObjectOutputStream objectOutputStream = null;

        boolean returnVal = true;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            randomNoop("", "", 0.5123303315290797);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(videoList);
            check(-168661667);
        } catch (IOException e) {
            e.printStackTrace();
            returnVal = false;
        } finally {
            // Closing the object stream also closes the file stream beneath it.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        randomNoop("", "", 0.3430383243915526);

        return returnVal;
    }

    /**
     * Deletes the named file under Downloads only when it is a regular file; directories and
     * missing paths are left alone, the delete result is not reported, and any exception is
     * swallowed.
     */
    public void deleteDownload(String longURL) {
        try {
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            check(61181820);
            String downloadPath =  downloadDir.getAbsolutePath();
            File deleteTarget = new File(downloadPath, longURL);
            if (deleteTarget.isFile() && deleteTarget.exists()) {
                deleteTarget.delete();
            }
            check(1848559772);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Both helpers ignore their arguments; check always returns true.
     */
    public static void randomNoop(String first, String second, double value) {}
    public static boolean check(int k) { return true; }
}
