// Runs the shipped in-page runtime in jsdom the way the app does: one concatenated bundle, then the
// loadConfigs / findSiteById / reconstructFiles / inject call sequence.
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const path = require('node:path');
const { JSDOM, VirtualConsole } = require('jsdom');

const assets = path.join(__dirname, '../../main/assets');
const read = (f) => fs.readFileSync(path.join(assets, f), 'utf8');
const runtime = ['utils.js', 'injector_text.js', 'injector_file.js', 'injector.js']
  .map((f) => read('inject/' + f)).join('\n');

// Builds the page, evaluates the bundle twice (the app may re-run it on one page) and returns the window.
function page(html, rawUrls = read('sites_config.json')) {
  const errors = [];
  const vc = new VirtualConsole();
  vc.on('error', (...a) => errors.push(a.join(' ')));
  vc.on('warn', (...a) => errors.push(a.join(' ')));
  const dom = new JSDOM(`<body>${html}</body>`, { runScripts: 'outside-only', virtualConsole: vc });
  const bundle = `window.rawUrls = ${rawUrls};\nwindow.rawUrlsBase = [];\n${runtime}`;
  dom.window.eval(bundle);
  dom.window.eval(bundle);
  dom.window.errors = errors;
  return dom.window;
}

// The app's send sequence; resolves when inject has finished.
async function send(w, id, text, files) {
  const Q = w.QwInject;
  const site = Q.findSiteById(await Q.loadConfigs(), id);
  assert.ok(site, 'no config for ' + id);
  const rebuilt = await Q.reconstructFiles(files);
  return Q.inject(site, text, rebuilt);
}

const fileArg = (name, type, content) =>
  ({ name, type, lastModified: 1700000000000, base64: Buffer.from(content).toString('base64') });

function readText(w, file) {
  return new Promise((resolve) => {
    const r = new w.FileReader();
    r.onload = () => resolve(r.result);
    r.readAsText(file);
  });
}

function countClicks(w, sel) {
  const btn = w.document.querySelector(sel);
  btn.clicks = 0;
  btn.addEventListener('click', () => btn.clicks++);
  return btn;
}

test('flat addFile list (shipped kimi entry): text, file and click', async () => {
  const w = page('<div contenteditable="true"></div><input type="file"><button type="submit">Send</button>');
  const btn = countClicks(w, 'button');
  const input = w.document.querySelector('input');
  let changed = 0;
  input.addEventListener('change', () => changed++);

  assert.strictEqual(await send(w, 'kimi', 'hello world', [fileArg('notes.txt', 'text/plain', 'abc 123')]), true);

  assert.strictEqual(w.document.querySelector('[contenteditable]').textContent, 'hello world');
  assert.strictEqual(input.files.length, 1);
  const f = input.files[0];
  assert.ok(f instanceof w.File);
  assert.strictEqual(f.name, 'notes.txt');
  assert.strictEqual(f.type, 'text/plain');
  assert.strictEqual(f.lastModified, 1700000000000);
  assert.strictEqual(await readText(w, f), 'abc 123');
  assert.strictEqual(changed, 1);
  assert.strictEqual(btn.clicks, 1);
  assert.deepStrictEqual(w.errors, []);
});

test('by-kind addFile selectors (shipped doubao entry): image and document go to their inputs', async () => {
  const w = page('<textarea></textarea><input type="file" id="doc"><input type="file" id="img" accept="image/*">' +
    '<button type="submit" disabled>Send</button>');
  const btn = countClicks(w, 'button');
  // The send button turns on only once the page has taken the text, as chat pages do.
  w.document.querySelector('textarea').addEventListener('input', () => { btn.disabled = false; });

  const ok = await send(w, 'doubao', 'compare', [
    fileArg('photo.png', 'image/png', 'PNGDATA'),
    fileArg('report.pdf', 'application/pdf', 'PDFDATA'),
  ]);

  assert.strictEqual(ok, true);
  const img = w.document.getElementById('img').files;
  const doc = w.document.getElementById('doc').files;
  assert.deepStrictEqual([img.length, img[0].name, img[0].type], [1, 'photo.png', 'image/png']);
  assert.deepStrictEqual([doc.length, doc[0].name, doc[0].type], [1, 'report.pdf', 'application/pdf']);
  assert.strictEqual(await readText(w, img[0]), 'PNGDATA');
  assert.strictEqual(btn.clicks, 1);
});

test('loadConfigs resolves actionsRef and drops hidden entries', async () => {
  const actions = { findInput: { selectors: ['textarea'] }, send: { method: 'enter', delay: 0 } };
  const raw = JSON.stringify([
    { id: 'a', actions },
    { id: 'b', actionsRef: 'a' },
    { id: 'c', hide: true, actions },
    { id: 'd', actionsRef: 'c' },
  ]);
  const w = page('', raw);
  const configs = await w.QwInject.loadConfigs();
  assert.deepStrictEqual(Array.from(configs, (s) => s.id), ['a', 'b', 'd']);
  assert.strictEqual(JSON.stringify(w.QwInject.findSiteById(configs, 'b').actions), JSON.stringify(actions));
  assert.strictEqual(w.QwInject.findSiteById(configs, 'd').actions, undefined);
  assert.strictEqual(w.QwInject.findSiteById(configs, 'c'), null);
});

test('text only with the value method fires input the page sees (shipped deepseek entry)', async () => {
  const w = page('<textarea></textarea><button type="submit">Send</button>');
  const btn = countClicks(w, 'button');
  const seen = [];
  w.document.body.addEventListener('input', (e) => seen.push(e.target.value));

  assert.strictEqual(await send(w, 'deepseek', 'just text', []), true);

  assert.deepStrictEqual(seen, ['just text']);
  assert.strictEqual(btn.clicks, 1);
});
