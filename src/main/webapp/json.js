/* The admin's JSON popup (JsonHelper): syntaxHighlight colours the keys, strings, numbers and literals of a JSON text as HTML,
   outputJson shows that HTML in the last element the selector finds. */
function syntaxHighlight(json) {
	json = json.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
	return json.replace(/("(\\.|[^\\"])*"(\s*:)?|\b(true|false|null)\b|-?\d+(\.\d+)?([eE][+-]?\d+)?)/g, function (match) {
		var color = /:$/.test(match) ? 'purple' : /^"/.test(match) ? 'green' : /^[tfn]/.test(match) ? 'red' : 'blue';
		return '<span style="color:' + color + '">' + match + '</span>';
	});
}

function outputJson(html, selector) {
	var panels = document.querySelectorAll(selector);
	panels[panels.length - 1].innerHTML = '<pre>' + html + '</pre>';
}
