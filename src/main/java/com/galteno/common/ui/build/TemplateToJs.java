/*
 * Bundles HTML templates into one AngularJS script that preloads them into $templateCache. run
 * takes the module name, template directory, output file name and base directory from args[0] to
 * args[3], and opens the script with an angular.module(...).run block. processDirectory then walks
 * the template directory tree and appends one $templateCache.put call per .html file, using
 * readTemplate to flatten each file into a single-quoted string. The block is closed and written
 * to baseDir/outputFileName. generate performs the same steps from the fields, and writeOutput
 * holds its write step.
 */
package com.galteno.common.ui.build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Simple bean used to convert HTML template to an single JS file available for
 * angularjs.
 * 
 */
public class TemplateToJs
{
	private String moduleName;
	
	private String baseDir;
	
	private String templateDir;
	
	private String outputFileName;
	
	/**
	 * Shared buffer that processDirectory appends to, so it must be created and given the opening
	 * line before the directory walk starts.
	 */
	private StringBuilder output;
	
	private void generate() throws Exception
	{
		System.out.println("Starting html-2-js in: " + baseDir + File.separator + templateDir);
		output = new StringBuilder();
		output.append("angular.module('" + moduleName + "').run([\"$templateCache\", function($templateCache) {\n");
		File root = new File(baseDir + File.separator + templateDir);
			
		this.processDirectory(templateDir, root);
		output.append("}]);\n");
		writeOutput(output);
	}
	
	private void processDirectory(String path, File directory) throws Exception
	{
		// The entries come out in whatever order listFiles returns, which the JDK does not
		// specify, so the order of put calls can differ between filesystems.
		for (File f : directory.listFiles())
		{
			if (f.isDirectory())
			{
				this.processDirectory(path + File.separator + f.getName(), f);
			}
			else if (f.getName().endsWith(".html"))
			{
				// Only files ending in .html are read; other files are skipped and subdirectories
				// are walked recursively.
				String content = readTemplate(directory.getPath() + File.separator + f.getName());
				// The cache key is templateDir, a slash and the bare file name; for example,
				// templateDir "views" and file views/a/b.html give the key 'views/b.html'.
				output.append("\t$templateCache.put('" + templateDir + "/" + f.getName() + "',\n");
				// The content is placed inside single quotes, which is why readTemplate escapes
				// quotes and joins all lines into one.
				output.append("\t\t'" + content + "'\n");
				output.append("\t);\n");
			}
		}
	}
	
	private void writeOutput(StringBuilder output) throws Exception
	{
		FileWriter out = new FileWriter(baseDir + File.separator + outputFileName);
		out.append(output);
		out.flush();
		out.close();
	}
	
	private static String readTemplate(String file) throws Exception
	{
		StringBuilder b = new StringBuilder();
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try
		{
			String s = reader.readLine();
			while (s != null)
			{
				// Lines are joined with no separator after removing tabs, collapsing runs of
				// spaces and escaping single quotes; for example, the line "  <p>It's</p>" becomes
				// " <p>It\'s</p>".
				b.append(s.replaceAll("\\t", "").replaceAll(" +", " ").replaceAll("'", "\\\\'"));
				s = reader.readLine();
			}
		}
		finally
		{
			reader.close();
		}
		return b.toString();
	}
	/**
	 * Repeats the steps of generate inline after taking the four settings from the arguments, so
	 * args must hold at least four entries.
	 */
	private static void run(String[] args) throws Exception
	{
		TemplateToJs util = new TemplateToJs();
		util.moduleName = args[0];
		util.templateDir = args[1];
		util.outputFileName = args[2];
		util.baseDir = args[3];
		
		System.out.println("Starting html-2-js in: " + util.baseDir + File.separator + util.templateDir);
		util.output = new StringBuilder();
		util.output.append("angular.module('" + util.moduleName + "').run([\"$templateCache\", function($templateCache) {\n");
		File root = new File(util.baseDir + File.separator + util.templateDir);
			
		util.processDirectory(util.templateDir, root);
		util.output.append("}]);\n");
		
		StringBuilder output = util.output;
		FileWriter out = new FileWriter(util.baseDir + File.separator + util.outputFileName);
		out.append(output);
		out.flush();
		out.close();
	}
	
}
