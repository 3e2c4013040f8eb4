/*
 * Plain holder of a folder's name and id, which toString prints in labelled form.
 */
package unnamed;

public final class FolderPojo {

    public String folderName;
    public String folderId;

    @Override
    public final String toString() {
        return "ClassPojo [folder_name = " + folderName + ", folder_id = " + folderId + "]";
    }
}
