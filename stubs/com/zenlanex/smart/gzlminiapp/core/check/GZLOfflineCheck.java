/*
 * Stand-in for the mini-app container SDK's first launch step (not in the tree): unpacks the
 * offline package set (packages shipped for use without network) once, into the offline sandbox.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.bean.offline.GZLOfflineInfoBean;
import com.zenlanex.smart.gzlminiapp.core.db.GZLOfflineCacheManager;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class GZLOfflineCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        GZLOfflineCacheManager cache = GZLOfflineCacheManager.getInstance(GZLWrapper.INSTANCE.getMMKV(GZLMiniAppUtil.getAppContext(), "gzl_offline"));
        GZLOfflineInfoBean info = cache.getOfflineInfo();
        if (info != null && !cache.isUnZipped() && info.getZipPath() != null && new File(info.getZipPath()).isFile()) {
            String target = GZLSandboxMiniApp.getInstance().getStorage().getOfflineDir();
            try {
                unzip(new File(info.getZipPath()), new File(target));
                cache.setUnZipped(true);
            } catch (IOException e) {
                GZLLog.error("GZLOfflineCheck", "offline package not usable: " + e);
                GZLFileUtils.deleteFile(new File(target));
            }
        }
        return CheckAction.TO_NEXT;
    }

    private static void unzip(File zip, File target) throws IOException {
        target.mkdirs();
        String root = target.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
