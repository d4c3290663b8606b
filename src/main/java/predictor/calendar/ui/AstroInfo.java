/*
 * Holds one sign's name and introduction, plus girl and boy trait, weakness and love texts.
 */
package predictor.calendar.ui;

public class AstroInfo {
	public String name = "";
	public String introduce = "";

	public AstroPepleInfo girl = new AstroPepleInfo();
	public AstroPepleInfo boy = new AstroPepleInfo();
	public class AstroPepleInfo{
		public String trait = "";
		public String foible = "";
		public String love = "";
	}
}
