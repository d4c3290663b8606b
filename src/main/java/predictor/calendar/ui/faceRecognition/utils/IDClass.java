/*
 * Holds shared constants for the face screens: file names of the saved photos, the activity
 * request codes for camera and gallery picks, and a URL format suffix. Each photo kind has a full
 * image, a "Min" image and a "MinShare" image. The report screens append these names to the folder
 * from IDUtils.getFilePath.
 */
package predictor.calendar.ui.faceRecognition.utils;

/**
 * 静态ID
 */
public class IDClass{
	
	/**
	 * A query-string suffix with four positional placeholders, filled in order by String.format.
	 */
	public static String MarriageUrlMore="&wh=%1$s&sex=%2$s&DD=%3$s&SS=%4$s";
	
	public static String FaceMeasureImgName="Face_Now.jpg";
	public static String FaceMeasureImgNameMin="Face_Now_Min.jpg";
	public static String FaceMeasureImgNameMinShare="Face_Now_MinShare.jpg";
	
	public static String FaceHusbandImgName="Face_Man_Now.jpg";
	public static String FaceHusbandImgNameMin="Face_Man_Now_Min.jpg";
	public static String FaceHusbandImgNameMinShare="Face_Man_Now_MinShare.jpg";
	
	public static String FaceWifeImgName="Face_Woman_Now.jpg";
	public static String FaceWifeImgNameMin="Face_Woman_Now_Min.jpg";
	public static String FaceWifeImgNameMinShare="Face_Woman_Now_MinShare.jpg";
	
	public static String FaceMarriageImgName="Face_Marriage_Now.jpg";
	public static String FaceMarriageImgNameMin="Face_Marriage_Now_Min.jpg";
	public static String FaceMarriageImgNameMinShare="Face_Marriage_Now_MinShare.jpg";
	
	public static String FaceAgeBeautyImg = "Face_Age_Beauty.jpg";
	public static String FaceAgeBeautyImgMin = "Face_Age_Beauty_Min.jpg";
	
	/**
	 * Request codes passed to startActivityForResult by showChooseDialog; the caller's
	 * onActivityResult must match them to tell camera results from gallery results.
	 */
	public static final int SELECT_CAMERA = 4097;
	public static final int SELECT_IMAGE = 4098;
	
	public static String wav="http://xmlt.sc.chinaz.com/files/download/sound1/201402/4072.wav";

	
	public static int[] array_={80,76,65,67,69,72,79,76,68,69,82,95,75,69,89,95};
}
