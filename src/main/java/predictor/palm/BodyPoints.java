/*
 * Holds the points of the mole chart; each MyPoint places one body part on the image in dp and
 * gives the meaning of a mole there.
 */
package predictor.palm;

/**
 * 痣相图上的点
 */
public class BodyPoints {

	public static class MyPoint {
		/** 点在图上的位置（dp，相对图片位置） */
		public float x;
		public float y;
		/** 部位名称 */
		public String keyWord;
		/** 痣在此处的含义 */
		public String explain;

		public MyPoint(float x, float y, String keyWord, String explain) {
			this.x = x;
			this.y = y;
			this.keyWord = keyWord;
			this.explain = explain;
		}
	}
}
