/*
 * Gathers the app's file locations as constants and small path builders. Asset paths under face/,
 * facefemale/ and faceman/ sit in arrays that list matching entries in the same order as arrays of
 * local names or relative paths. Paths on external storage are fixed once when the class loads.
 * Paths under the app's files and cache directories are computed on each call from a Context.
 * Nothing here copies files or creates directories except getCahceFile.
 */
package com.calririx.customtable.constant;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 *
 * 项目配置文件路径
 *
 */
public class FilePath {

    /**
     * Assets路径
     */
    public static final String ASSETS_FACE_PATH1="face/haarcascade_frontalface_alt.xml";
    public static final String ASSETS_FACE_PATH2="face/haarcascade_frontalface_alt2.xml";
    public static final String ASSETS_FACE_PATH3="face/haarcascade_frontalface_alt_tree.xml";
    public static final String ASSETS_FACE_PATH4="face/haarcascade_frontalface_default.xml";
    public static final String ASSETS_FACE_PATH5="face/haarcascade_profileface.xml";
    public static final String ASSETS_FACE_PATH6="face/sfm_shape_3448.bin";
    public static final String ASSETS_FACE_PATH7="face/ibug_to_sfm.txt";
    public static final String ASSETS_FACE_PATH8="face/model_contours.json";
    public static final String ASSETS_FACE_PATH9="face/sfm_3448_edge_topology.json";
    public static final String ASSETS_FACE_PATH10="face/expression_blendshapes_3448.bin";
    public static final String ASSETS_FACE_PATH11="face/alphamap.txt";
    public static final String ASSETS_FACE_PATH12="face/nantemplate.png";
    public static final String ASSETS_FACE_PATH13="face/nvtemplate.png";
    public static final String ASSETS_FACE_PATH14="face/alpla.jpg";
    public static final String ASSETS_FACE_PATH15="face/female_M5_image.jpg";
    public static final String ASSETS_FACE_PATH16="face/male_M5_image.jpg";

    /**
     * Sixteen entries in the same order as FACE_BODY, where entry i here is entry i there with the
     * face/ prefix added: index 5 is face/sfm_shape_3448.bin here and sfm_shape_3448.bin there. A
     * new file must go into both arrays at the same position. The array is public and not final,
     * so both its contents and the reference can change at run time.
     */
    public static String[] ASSETS_BODY = new String[]{ASSETS_FACE_PATH1,ASSETS_FACE_PATH2,ASSETS_FACE_PATH3,
            ASSETS_FACE_PATH4,ASSETS_FACE_PATH5,ASSETS_FACE_PATH6,ASSETS_FACE_PATH7,ASSETS_FACE_PATH8,ASSETS_FACE_PATH9,
            ASSETS_FACE_PATH10,ASSETS_FACE_PATH11,ASSETS_FACE_PATH12,ASSETS_FACE_PATH13,ASSETS_FACE_PATH14,ASSETS_FACE_PATH15,
            ASSETS_FACE_PATH16};

    /**
     * 本地文件名
     */
    public static final String FACE_PATH1="haarcascade_frontalface_alt.xml";
    public static final String FACE_PATH2="haarcascade_frontalface_alt2.xml";
    public static final String FACE_PATH3="haarcascade_frontalface_alt_tree.xml";
    public static final String FACE_PATH4="haarcascade_frontalface_default.xml";
    public static final String FACE_PATH5="haarcascade_profileface.xml";
    public static final String FACE_PATH6="sfm_shape_3448.bin";
    public static final String FACE_PATH7="ibug_to_sfm.txt";
    public static final String FACE_PATH8="model_contours.json";
    public static final String FACE_PATH9="sfm_3448_edge_topology.json";
    public static final String FACE_PATH10="expression_blendshapes_3448.bin";
    public static final String FACE_PATH11="alphamap.txt";
    public static final String FACE_PATH12="nantemplate.png";
    public static final String FACE_PATH13="nvtemplate.png";
    public static final String FACE_PATH14="alpla.jpg";
    public static final String FACE_PATH15="female_M5_image.jpg";
    public static final String FACE_PATH16="male_M5_image.jpg";
    public static String[] FACE_BODY = new String[]{FACE_PATH1,FACE_PATH2,FACE_PATH3,FACE_PATH4,FACE_PATH5,
            FACE_PATH6,FACE_PATH7,FACE_PATH8,FACE_PATH9,FACE_PATH10,FACE_PATH11,FACE_PATH12,FACE_PATH13,FACE_PATH14,
            FACE_PATH15,FACE_PATH16};

    /**
     * 模型Assets路径
     */
    public static final String ASSETS_FEMALE_FACE1="facefemale/out.obj_0_0";
    public static final String ASSETS_FEMALE_FACE2="facefemale/out.obj_0_2";
    public static final String ASSETS_MALE_FACE1="faceman/out.obj_1_0";
    public static final String ASSETS_MALE_FACE2="faceman/out.obj_1_2";
    /**
     * Two female entries come first, then two male ones, matching FACE_GENDER_BODY by index: index
     * 2, faceman/out.obj_1_0, pairs with /man/out.obj_1_0. The second list starts each path with a
     * slash, which suits appending it directly to a directory path, as the getters below do.
     */
    public static String[] ASSETS_GENDER_BODY = new String[]{ASSETS_FEMALE_FACE1,ASSETS_FEMALE_FACE2,ASSETS_MALE_FACE1,ASSETS_MALE_FACE2};

    /**
     * 模型路径
     */
    public static final String FEMALE_FACE1="/women/out.obj_0_0";
    public static final String FEMALE_FACE2="/women/out.obj_0_2";
    public static final String MALE_FACE1="/man/out.obj_1_0";
    public static final String MALE_FACE2="/man/out.obj_1_2";
    public static String[] FACE_GENDER_BODY = new String[]{FEMALE_FACE1,FEMALE_FACE2,MALE_FACE1,MALE_FACE2};

    /**
     * 保存男女头像图片路径
     */
    public static final String MAN_FACE= Environment.getExternalStorageDirectory()+"/myface/man/face.png";
    public static final String FEMALE_FACE=Environment.getExternalStorageDirectory()+"/myface/women/face.png";

    /**
     * APK文件路径
     */
    public static final String APK_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/myface/apk";
    public static final String APK_NAME="南瓜新衣.apk";

    /**
     * 分享图片
     */
    public static final String SHARE_PEOPLE= Environment.getExternalStorageDirectory()+"/DCIM/ARphoto/NanGuaShareImage.jpg";

    /**
     * 保存购物车的数据
     */
    public static final String CLOTH_PATH= "Creation/cart/";
    /**
     * 动态获取相关目录
     */
    private static final String MY_FACE_PATH_MAN="/man";
    private static final String MY_FACE_PATH_FEMALE="/women";
    private static final String MY_FACE_PATH_MAN_IN="/man/out";
    private static final String MY_FACE_PATH_FEMALE_IN="/women/out";

    /**
     * 男女头像模型路径
     */
    public static String getManPath(Context context){
        return  context.getFilesDir().getPath()+MY_FACE_PATH_MAN;
    }
    public static String getFemalePath(Context context){
        return context.getFilesDir().getPath()+MY_FACE_PATH_FEMALE;
    }
    public static String getManFacePath(Context context){
        return context.getFilesDir().getPath()+MY_FACE_PATH_MAN_IN;
    }
    public static String getFemaleFacePath(Context context){
        return context.getFilesDir().getPath()+MY_FACE_PATH_FEMALE_IN;
    }

    /**
     * 男女头像模型文件
     */
    private static final String MY_MAN_FACE_FILE1="/man/out.isomap.png";
    private static final String MY_MAN_FACE_FILE2="/man/out.mtl";
    private static final String MY_MAN_FACE_FILE3="/man/out.obj";
    private static final String MY_FEMALE_FACE_FILE1="/women/out.isomap.png";
    private static final String MY_FEMALE_FACE_FILE2="/women/out.mtl";
    private static final String MY_FEMALE_FACE_FILE3="/women/out.obj";

    /**
     * 男女头像模型文件的本地路径
     */

    public static String getManFaceFile1(Context context){
        return  context.getFilesDir().getPath()+MY_MAN_FACE_FILE1;
    }
    public static String getManFaceFile2(Context context){
        return  context.getFilesDir().getPath()+MY_MAN_FACE_FILE2;
    }
    public static String getManFaceFile3(Context context){
        return  context.getFilesDir().getPath()+MY_MAN_FACE_FILE3;
    }
    public static String getFemaleFaceFile1(Context context){
        return  context.getFilesDir().getPath()+MY_FEMALE_FACE_FILE1;
    }
    public static String getFemaleFaceFile2(Context context){
        return  context.getFilesDir().getPath()+MY_FEMALE_FACE_FILE2;
    }
    public static String getFemaleFaceFile3(Context context){
        return  context.getFilesDir().getPath()+MY_FEMALE_FACE_FILE3;
    }
    /**
     * 获取缓存路径
     */
    public static File getCahceFile(Context context){
        // The app's own cache serves while external storage is not mounted.
        File cacheDir=context.getExternalCacheDir();
        // Falls back to the internal cache only when getExternalCacheDir returns null, then
        // appends /postcache to whichever directory was picked.
        String path=(cacheDir!=null?cacheDir:context.getCacheDir()).getPath()+"/postcache";
        File file=new File(path);
        // mkdir makes only the last level, which is enough because the parent comes from the
        // Context call. The File is returned whether or not it already existed.
        if(!file.exists()){
            file.mkdir();
        }
        return file;
    }
}
