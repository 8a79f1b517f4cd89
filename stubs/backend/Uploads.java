// Stands in for the app's REST backend: the upload host (upload.do / uploadVideo.do, multipart);
// keeps the bytes in memory and serves them back by GET under /files/.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Uploads {
    static final class File {
        final byte[] bytes;
        final String contentType;

        File(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final Map<String, File> FILES = new ConcurrentHashMap<>();

    static void register() {
        BackendServer.open("upload.do", r -> upload(r, "image/jpeg"));
        BackendServer.open("uploadVideo.do", r -> upload(r, "video/mp4"));
    }

    /** ".../files/<id>/<名字>" 对应的文件，没有时为 null。 */
    static File find(String path) {
        int i = path.indexOf("/files/");
        if (i < 0) return null;
        String rest = path.substring(i + 7);
        int slash = rest.indexOf('/');
        return FILES.get(slash < 0 ? rest : rest.substring(0, slash));
    }

    private static Object upload(Req r, String defaultType) {
        if (r.files.isEmpty()) return Req.fail("请选择要上传的文件");
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.files) {
            String id = Store.get().nextId() + "-" + System.nanoTime();
            String name = p.filename != null ? p.filename : p.name != null ? p.name : "file";
            name = name.replaceAll("[^A-Za-z0-9._-]", "_");
            String dir = r.f("dirName").replaceAll("[^A-Za-z0-9_-]", "");
            FILES.put(id, new File(p.bytes, p.contentType != null ? p.contentType : defaultType));
            urls.add("http://" + r.host + "/files/" + id + "/" + (dir.isEmpty() ? "" : dir + "-") + name);
        }
        String url = String.join(",", urls);
        Map<String, Object> m = Req.ok();
        m.put("url", url);
        m.put("fileFullName", url);
        return m;
    }
}
