/*
 * Backs up and restores three files (the database file and its -shm and -wal files) through Google
 * Drive for the signed-in account. signIn must succeed first, because onSignInSuccess builds
 * driveService, which every Drive call uses. The int-returning methods report 1 on success and 3
 * on an exception or a failed transfer, and the two search methods return 4 when nothing matched.
 * Folder ids pass between calls through AppPreferences and AppUtils, and every execute call blocks
 * on network I/O.
 */
package com.cydalor.android.util;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.cydalor.android.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class DriveBackupManager {

    private static final String TAG = DriveBackupManager.class.getSimpleName();
    private Context context;
    /**
     * Null until onSignInSuccess builds it.
     */
    private Drive driveService;
    private BackupCallback callback;
    /**
     * Shared by the search methods: they are reset before each folder is scanned and set as
     * matching names appear.
     */
    private boolean dbFound;
    private boolean shmFound;
    private boolean walFound;

    public interface BackupCallback {
        void onSignedIn();

        void onSignInError();
    }

    public DriveBackupManager(Context context, BackupCallback backupCallback) {
        this.context = context;
        this.callback = backupCallback;
    }

    /**
     * Checks whether a backup folder holding all three database files exists.
     * When such a folder is found, its id is saved in the shared prefs.
     */
    public int checkIfOnlineBackupPresent() {
        // Returns 1 as soon as one folder holds all three files, 3 on any list error, and 4 once
        // every page of matching folders has been scanned without finding a complete folder.
        dbFound = false;
        shmFound = false;
        walFound = false;
        String pageToken = null;
        do {
            try {
                // The query matches only untrashed folders with the backup name, and the fields
                // mask limits each response to ids, names and the next-page token.
                FileList result = driveService.files().list()
                        .setQ("mimeType='application/vnd.google-apps.folder' and trashed=false and name='Notify Me App Backup'")
                        .setSpaces("drive")
                        .setFields("nextPageToken, files(id, name)")
                        .setPageToken(pageToken)
                        .execute();

                for (com.google.api.services.drive.model.File file : result.getFiles()) {
                    Logger.log(TAG, "Back up folder found :" + file.getName() + "--" + file.getId());
                    int errorCode = checkDbFilesInsideFolder(file.getId());
                    // A folder that answers 4 lacks a file, so the loop moves on; for example, an
                    // incomplete folder followed by a complete one still yields 1.
                    if (errorCode == 1) {
                        return 1;
                    } else if (errorCode == 3) {
                        return 3;
                    }
                }
                pageToken = result.getNextPageToken();
            } catch (Exception e) {
                Logger.log(TAG, "checkIfOnlineBackUpPresent method exception :" + e.toString());
                return 3;
            }
        } while (pageToken != null);

        return 4;
    }

    /**
     * Walks every child of the folder across pages and returns 1 once all three exact names have
     * appeared, after storing the folder id as downloadFolderId; it returns 4 if the pages run out
     * first and 3 on any exception.
     */
    private int checkDbFilesInsideFolder(String fileId) {
        String pageToken = null;
        // The flags are fields, so they are reset here; otherwise a file seen in one folder would
        // count toward the next folder checked.
        dbFound = shmFound = walFound = false;

        try {
            do {
                FileList result = driveService.files().list()
                        .setQ("'" + fileId + "' in parents")
                        .setPageToken(pageToken)
                        .execute();

                for (com.google.api.services.drive.model.File file : result.getFiles()) {
                    String name = file.getName();
                    Logger.log(TAG, "Found file:" + name);

                    if (name.equals("notifyMe")) {
                        dbFound = true;
                    }
                    if (name.equals("notifyMe-shm")) {
                        shmFound = true;
                    }
                    if (name.equals("notifyMe-wal")) {
                        walFound = true;
                    }

                    // Checked after every file, so the search stops as soon as the set is
                    // complete, whatever order the three names arrive in.
                    if (dbFound && shmFound && walFound) {
                        AppPreferences.putString("downloadFolderId", fileId);
                        return 1;
                    }
                }

                pageToken = result.getNextPageToken();
            } while (pageToken != null);
            return 4;
        } catch (Exception e) {
            Logger.log(TAG, "checkDbFilesInsideFolder method Exception :" + e.toString());
            return 3;
        }
    }


    /**
     * Method to upload files to google drive
     */
    public int uploadBackupFiles(String fileId) {
        // Uploads the three local files into the given folder in the order db, shm, wal. The first
        // IOException returns 3 and leaves earlier uploads in the folder, and finishing all three
        // returns 1.
        java.io.File dbFile = new java.io.File(AppUtils.getBackUpDbFile(context).getAbsoluteFile().toString());
        java.io.File shmFile = new java.io.File(AppUtils.getBackUpShmFile(context).getAbsoluteFile().toString());
        java.io.File walFile = new java.io.File(AppUtils.getBackUpWalFile(context).getAbsoluteFile().toString());

        java.io.File[] fileArray = new java.io.File[3];
        fileArray[0] = dbFile;
        fileArray[1] = shmFile;
        fileArray[2] = walFile;

        // These names are what checkDbFilesInsideFolder searches for, and downloadFile later uses
        // them as local file names, so they pair index for index with fileArray.
        String[] fileNames = new String[3];
        fileNames[0] = "notifyMe";
        fileNames[1] = "notifyMe-shm";
        fileNames[2] = "notifyMe-wal";

        int i = 0;
        while (i < 3) {
            File fileMetadata = new File();

            fileMetadata.setName(fileNames[i]);
            fileMetadata.setParents(Collections.singletonList(fileId));
            FileContent mediaContent = new FileContent("file/*", fileArray[i]);
            try {
                File file = driveService.files().create(fileMetadata, mediaContent)
                        .setFields("id, parents")
                        .execute();
                Logger.log(TAG, "File ID :" + file.getId());
            } catch (IOException e) {
                Logger.log(TAG, "uploadBackupFiles exception :" + e.toString());
                return 3;
            }
            i++;
        }

        return 1;
    }

    /**
     * Create a folder in google drive
     */
    public String createBackupFolder() {
        // With no parent set, the folder is created at the Drive root; its id is saved under
        // backUpFolderID and returned, or null on IOException, so callers must check the result
        // before uploading into it.
        File fileMetadata = new File();
        fileMetadata.setName("Notify Me App Backup");
        fileMetadata.setMimeType("application/vnd.google-apps.folder");

        try {
            File file = driveService.files().create(fileMetadata)
                    .setFields("id")
                    .execute();
            AppPreferences.putString("backUpFolderID", file.getId());
            Logger.log(TAG, "Folder ID :" + file.getId());
            return file.getId();
        } catch (IOException e) {
            Logger.log(TAG, "createDriveBackupFolder method exception :" + e.toString());
        }
        return null;
    }

    /**
     * Restore previous database files from google drive
     */
    public int restoreDbFiles(String toDownloadFolderId) {
        // Downloads every child of the folder into the app folder page by page, and returns 3 as
        // soon as one download fails or any call throws, else 1.
        try {
            String pageToken = null;
            DateTime lastModifiedDate = null;
            do {
                FileList result = driveService.files().list()
                        .setQ("'" + toDownloadFolderId + "' in parents")
                        .setSpaces("drive")
                        .setFields("nextPageToken, files(id, name, modifiedTime)")
                        .setPageToken(pageToken)
                        .execute();

                for (com.google.api.services.drive.model.File file : result.getFiles()) {
                    // Keeps the modified time of the last listed file that has one, which is not
                    // necessarily the latest time.
                    if (file.getModifiedTime() != null) {
                        lastModifiedDate = file.getModifiedTime();
                    }
                    boolean isDownloaded = downloadFile(file.getId(), file.getName());
                    if (!isDownloaded) {
                        return 3;
                    }
                }
                pageToken = result.getNextPageToken();

                // The label is rewritten after each page from the value found so far, so the last
                // page decides it; with no time, or when formatIsoDate returns null, a dash
                // replaces the date.
                if (lastModifiedDate != null) {
                    String formattedDate = AppUtils.formatIsoDate(lastModifiedDate.toString());
                    if (formattedDate == null) {
                        AppUtils.setOnlineBackUpDate(context.getString(R.string.text_last_backed_up_on) + "  -  ");
                    } else {
                        AppUtils.setOnlineBackUpDate(context.getString(R.string.text_last_backed_up_on) + "  " + formattedDate);
                    }
                } else {
                    AppUtils.setOnlineBackUpDate(context.getString(R.string.text_last_backed_up_on) + "  -  ");
                }
            } while (pageToken != null);

            return 1;
        } catch (Exception e) {
            Logger.log(TAG, "checkDbFilesInsideFolder method Exception :" + e.toString());
            return 3;
        }
    }

    /**
     * Streams one Drive file into the app folder under its Drive name, returning false if the
     * folder is unavailable, the name resolves outside it, or any I/O fails; both streams are
     * closed in finally either way.
     */
    private boolean downloadFile(String fileId, String fileName) {
        java.io.File folder = AppUtils.getAppFolder(context);
        if (folder == null) {
            return false;
        }

        OutputStream out = null;
        InputStream inputStream = null;

        try {
            java.io.File target = new java.io.File(folder, fileName);
            // Comparing canonical paths with the folder path plus a separator rejects names such
            // as ../x, and also a sibling such as folderX that only shares the prefix.
            String basePath = folder.getCanonicalPath() + java.io.File.separator;
            if (!target.getCanonicalPath().startsWith(basePath)) {
                Logger.log(TAG, "downloadFile skipped file outside app folder :" + fileName);
                return false;
            }

            inputStream = driveService.files().get(fileId).executeMediaAsInputStream();
            // An existing local file with this name is truncated and overwritten.
            out = new FileOutputStream(target);

            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            return true;
        } catch (Exception e) {
            Logger.log(TAG, "downloadFile method Exception :" + e.toString());
            return false;
        } finally {
            try {
                if (out != null) out.close();
                if (inputStream != null) inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the file or folder with this id outright rather than moving it to trash, returning
     * 1, or 3 on IOException.
     */
    public int deleteFile(String fileId) {
        try {
            driveService.files().delete(fileId).execute();
            return 1;
        } catch (IOException e) {
            return 3;
        }
    }

    /**
     * Deletes every folder named "Notify Me App Backup" in the google drive
     * except the one whose id is stored as the current backup folder.
     */
    public int checkAndDeleteOldFolder() {
        // Deletes each same-named folder whose id differs from the stored backup folder id; an
        // exception part way through returns 3 after the earlier deletes have already happened,
        // while completion returns 1.
        String pageToken = null;
        try {
            do {
                FileList result = driveService.files().list()
                        .setQ("mimeType='application/vnd.google-apps.folder' and trashed=false and name='Notify Me App Backup'")
                        .setSpaces("drive")
                        .setFields("nextPageToken, files(id, name)")
                        .setPageToken(pageToken)
                        .execute();

                for (File file : result.getFiles()) {
                    if ("Notify Me App Backup".equals(file.getName())) {
                        // For example, with folders A and B where B's id is stored, only A is
                        // deleted.
                        if (!(AppUtils.getBackUpFolderId().equals(file.getId()))) {
                            driveService.files().delete(file.getId()).execute();
                            Logger.log(TAG, "Folder Deleted");
                        }
                    }
                }
                pageToken = result.getNextPageToken();
            } while (pageToken != null);

            return 1;
        } catch (Exception e) {
            Logger.log(TAG, "checkAndDeleteOldFolderIfExists method exception :" + e.toString());
        }
        return 3;
    }


    /**
     * The result arrives later through the listeners, so callers learn the outcome only through
     * BackupCallback.
     */
    public void signIn(Intent data) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

        task.addOnSuccessListener(this::onSignInSuccess)
                .addOnFailureListener(this::onSignInFailure);
    }

    private void onSignInSuccess(GoogleSignInAccount account) {

        Logger.log(TAG, "Signed in as " + account.getEmail());
        // The DRIVE_FILE scope limits access to files this app created or was given, so the
        // queries see only those.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context,
                Collections.singleton(DriveScopes.DRIVE_FILE));
        credential.setSelectedAccount(account.getAccount());
        // The drive.rootUrl system property, when set, replaces the default API endpoint.
        driveService = new Drive.Builder(
                new NetHttpTransport(),
                GsonFactory.getDefaultInstance(),
                credential)
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .setApplicationName(AppUtils.getAppName(context))
                .build();

        // Called only after driveService is assigned, so the callback can start Drive calls at
        // once.
        callback.onSignedIn();
    }

    private void onSignInFailure(Exception exception) {
        String errorMessage = "Unable to sign in :" + exception.toString();

        callback.onSignInError();
    }


}
