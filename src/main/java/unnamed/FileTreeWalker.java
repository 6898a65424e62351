/*
 * Walks a single directory level without recursing: next hands out each entry from listFiles, then
 * the root itself, then null on every later call.
 */
package unnamed;

import java.io.File;

public final class FileTreeWalker extends FileWalkState {
    /**
     * Filled on the first next call and left null if listing failed.
     */
    public File[] children;
    public int index;
    public boolean listingFailed;
    public boolean rootVisited;

    public FileTreeWalker(File file) {
        super(file);
    }

    // Returns the directory's children first, then the directory itself, then null.
    @Override
    public final File next() {
        boolean failed = this.listingFailed;
        File file = this.root;
        // listFiles returns null for a non-directory or on an I/O error. listingFailed stops
        // further attempts, so such a root is returned alone. Example: a directory holding a and b
        // yields a, b, the directory, then null.
        if (!failed && this.children == null) {
            File[] listed = file.listFiles();
            this.children = listed;
            if (listed == null) {
                this.listingFailed = true;
            }
        }
        File[] files = this.children;
        if (files != null && this.index < files.length) {
            files.getClass();
            File[] current = this.children;
            int position = this.index;
            this.index = position + 1;
            return current[position];
        } else if (!this.rootVisited) {
            this.rootVisited = true;
            return file;
        } else {
            return null;
        }
    }
}
