/*
 * Serves UploadExample on Jetty at a free loopback port, storing uploads in a temporary folder.
 * The test drives the upload widgets over HTTP: it reads the page for a FileUploadWidget id, sets
 * the widget's value, posts a multipart body to it, and reads the page again. One test covers the
 * panel's file upload and its download link, and the other covers the image field's checks. JUnit
 * makes a new instance for each test, so each test has its own session cookie.
 */
package app.ui.upload;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.server.JettyServer;
import example.UploadExample;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The upload widgets on the example's page of the toolkit stand-in's host (Jetty on a free loopback port), used over HTTP as a browser does: choose a file, post it multipart. */
public class UploadFieldsTest {

	private static JettyServer jetty;
	private static String base;
	private static File folder;
	private static final File imageFolder = new File("tmp");
	private static String[] imagesBefore;
	private String cookie;

	@BeforeClass
	public static void serve() throws Exception {
		folder = Files.createTempDirectory("uploads").toFile();
		// Records the names already in tmp; File.list gives null when tmp does not exist.
		imagesBefore = imageFolder.list();
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// The free port is taken from this socket, which is closed before Jetty binds it.
			base = "http://127.0.0.1:" + free.getLocalPort() + "/";
		}
		// The port is read back out of base, so Jetty and the requests use the same port.
		jetty = UploadExample.serve(new URL(base).getPort(), folder.getPath());
	}

	/** Stops Jetty; removes the panel's folder and what the image field stored in tmp/ of the working directory. */
	@AfterClass
	public static void stop() throws Exception {
		jetty.stop();
		FileUtils.deleteDirectory(folder);
		// If tmp was absent, it is removed entirely; otherwise only the files that were not there
		// before are deleted.
		if (imagesBefore == null) FileUtils.deleteDirectory(imageFolder);
		else for (final File image : imageFolder.listFiles()) if (!Arrays.asList(imagesBefore).contains(image.getName())) image.delete();
	}

	/** The answer to the query; with content, a multipart POST of one file part named field. */
	private String request(final String query, final String field, final String type, final byte[] content) throws Exception {
		final HttpURLConnection connection = (HttpURLConnection) new URL(base + query).openConnection();
		if (cookie != null) connection.setRequestProperty("Cookie", cookie);
		if (content != null) {
			connection.setDoOutput(true);
			// The boundary is fixed, so content must not contain "--b0undary".
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
			final OutputStream out = connection.getOutputStream();
			// One part holds the file, named "f" and sent with the given content type.
			out.write(("--b0undary\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"f\"\r\nContent-Type: " + type + "\r\n\r\n").getBytes(UTF_8));
			out.write(content);
			// The closing delimiter ends the multipart body after the raw bytes.
			out.write("\r\n--b0undary--\r\n".getBytes(UTF_8));
		}
		final String answer = IOUtils.toString(connection.getInputStream(), UTF_8);
		// The session cookie is taken from the first answer, as in the admin test's get.
		if (cookie == null) cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
		return answer;
	}

	private static String id(final String tree, final String widget, final int nth) {
		// No line end is required unless the widget text carries one, as "PAnchor View\n" does.
		final Matcher line = Pattern.compile("(\\d+) " + widget).matcher(tree);
		// Finds the pattern nth + 1 times, so nth 0 is the first match; it asserts that enough
		// matches exist.
		for (int i = 0; i <= nth; i++) assertTrue(tree, line.find());
		return line.group(1);
	}

	/** Chooses a file in the nth upload of the page, posts it, and returns the page then shown. */
	private String upload(final int nth, final String field, final String type, final byte[] content) throws Exception {
		// Reads a fresh page to find the widget. For example, nth 1 gives the second
		// FileUploadWidget on the page.
		final String id = id(request("", null, null, null), "FileUploadWidget", nth);
		// Sets the widget's value to the chosen file name before posting, as a browser does when a
		// file is picked.
		request("?set=" + id + "&value=f", null, null, null);
		request("?upload=" + id, field, type, content);
		return request("", null, null, null);
	}

	private static byte[] png(final int width, final int height) throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Encodes a blank RGB image. The last image check compares two separate encodings of the
		// same image, so they must be byte-identical.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	@Test
	public void aFileUploadedInThePanelLandsInItsFolderAndViewDownloadsIt() throws Exception {
		// a part under another field name stores nothing, so no View link is offered
		assertFalse(upload(1, "other", "text/plain", "level 1".getBytes(UTF_8)).contains(" PAnchor View\n"));
		final String tree = upload(1, "file", "text/plain", "level 1".getBytes(UTF_8));
		// The folder holds only this file, because the first upload, under another field name,
		// stored nothing.
		assertArrayEquals("level 1".getBytes(UTF_8), FileUtils.readFileToByteArray(folder.listFiles()[0]));
		// Including the line end in the pattern makes it match the whole "View" label.
		request("?click=" + id(tree, "PAnchor View\n", 0), null, null, null);
		// The stream request answers with the stored file's bytes.
		assertEquals("level 1", request("?stream=1", null, null, null));
	}

	@Test
	public void theImageFieldRefusesAWrongTypeATooLargeFileAndAWrongSizeThenShowsAFittingImage() throws Exception {
		// A part with a field name other than gameicon leaves the field with nothing it can read.
		assertTrue(upload(0, "other", "image/png", png(64, 64)).contains(" PLabel Your image could not be read.\n"));
		assertTrue(upload(0, "gameicon", "text/plain", png(64, 64)).contains(" PLabel Wrong file type. Please select an image file.\n"));
		// 500000 zero bytes produce the size message, not a read error.
		assertTrue(upload(0, "gameicon", "image/png", new byte[500000]).contains(" PLabel Your image size is too big.\n"));
		// The image is 63 pixels wide, one short of the required 64.
		assertTrue(upload(0, "gameicon", "image/png", png(63, 64)).contains(" PLabel Wrong image size: Your image must be 64x64px.\n"));
		// An accepted image is shown inline as a data URI holding its base64 bytes.
		assertTrue(upload(0, "gameicon", "image/png", png(64, 64)).contains(" PImage data:image/png;base64," + Base64.encodeBase64String(png(64, 64)) + "\n"));
	}
}
