// Stand-in for Luban's OnCompressListener (Luban is not served on Maven Central): only what this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
