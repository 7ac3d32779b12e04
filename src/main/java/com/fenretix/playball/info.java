/*
 * Keeps level, sound and theme settings in static fields, so a value set through any info instance
 * is read back through the static readers anywhere in the process; nothing goes to storage.
 */
package com.fenretix.playball;

public class info {

	private static int level_Write = 1; // default level_1
	private static boolean sound= true;
	private static String SaveTema = "back_ground1";
	
	public void LevelWrite(int Write)
	{
		level_Write = Write;
	}
	public static int LevelRead()
	{
		return level_Write;
	}
	public void SoundOption(boolean b)
	{
		sound = b;
	}
	public static boolean SoundRead()
	{
		return sound;
	}
	
	public void SelectTema(String SelectTema)
	{
		SaveTema = SelectTema;
	}
	public static String TemaRead()
	{
		return SaveTema;
	}
	
	
}
