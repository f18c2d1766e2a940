// Stand-in for Glide's DiskCache.Writer: writes one cache entry's data to a file.
package diskcache;

import java.io.File;

public interface EntryWriter {
    boolean write(File file);
}
