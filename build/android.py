#!/usr/bin/env python3
"""Build steps for the Android parts that Maven has no plugin for.

unpack <aar-files dir> <aars dir> <classes dir>
    Unzips each AAR into <aars dir>/<name>/ and each one's classes.jar and libs/*.jar into
    <classes dir>, the class path the app compiles against (with their .kotlin_module files).
aapt <manifest> <app res> <aars dir> <framework-res.apk> <R source dir> <resources.ap_> <assets> <test config dir> [package ...]
    Merges the libraries' manifests into the app's, then runs Debian's aapt over the merged
    manifest, the app's res and every library's res, making R for com.pellemex, for
    each library package and for each package named last (the app's own code under other
    packages), and the resource table; then writes the test_config.properties from which
    Robolectric loads them. aapt is older than the libraries' res, so it reads a copy of each in
    which @macro/ references are expanded and <macro> lines left out, <id> is written as
    <item type="id">, a layout's forward @id/ reference is @+id/, a declare-styleable names no
    attribute twice and gives no format to a framework attribute, a fraction dimen is an <item>,
    and no folder is for an API newer than its framework.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', TOOLS)

# Debian's framework-res.apk is API 29: library resources for newer APIs name framework
# attributes it lacks, so their -v30 and later folders are left out of the copy aapt reads.
FRAMEWORK_API = 29
# Framework attributes newer than that which library styleables name, with their ids from
# android.R.attr of the Android that Robolectric runs (android-all): aapt reads the styleables
# without them, and they are put back into the generated R.
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}


def unpack(aar_files, aars, classes):
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_files, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(aars, name)
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
            jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
            for j in jars:
                with zipfile.ZipFile(io.BytesIO(z.read(j))) as inner:
                    for entry in inner.namelist():
                        if entry.endswith('/') or entry.startswith('META-INF/') and not (
                                entry.startswith('META-INF/services/') or entry.endswith('.kotlin_module')):
                            continue
                        out = os.path.join(classes, entry)
                        if entry.endswith('.kotlin_module'):
                            # Kotlin finds top-level functions through these; two libraries may
                            # name theirs alike (core_release), so a later one gets its own name.
                            while os.path.exists(out):
                                out = out[:-len('.kotlin_module')] + '_.kotlin_module'
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(inner.read(entry))
        open(stamp, 'w').close()


def once_each(match):
    seen = set()
    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    styleable = re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', keep, match.group(0), flags=re.S)
    return re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', styleable)


def package_of(manifest):
    m = re.search(r'package\s*=\s*"([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def add_newer_attrs(r_java, newer_attrs):
    """Puts back into each styleable of a generated R the framework attributes taken out for aapt,
    at their place in the array's ascending order, and shifts the later indices."""
    text = open(r_java, encoding='utf-8').read()
    for styleable, attrs in newer_attrs.items():
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        for attr in sorted(attrs, key=NEWER_FRAMEWORK_ATTRS.get):
            new_id = NEWER_FRAMEWORK_ATTRS[attr]
            pos = sum(1 for i in ids if i < new_id)
            ids.insert(pos, new_id)
            def shift(im):
                index = int(im.group(2))
                return '%s%d;' % (im.group(1), index + 1 if index >= pos else index)
            text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable, shift, text)
            text = text.replace('public static final int %s_' % styleable,
                                'public static final int %s_android_%s = %d;\n        public static final int %s_' % (styleable, attr, pos, styleable), 1)
        array = m.group(1) + ', '.join('0x%08x' % i for i in ids) + m.group(3)
        text = re.sub(r'public static final int\[\] %s = \{[^}]*\};' % styleable, lambda _: array, text, count=1)
    open(r_java, 'w', encoding='utf-8').write(text)


def merge_manifests(manifest, aars, out):
    """What Gradle's manifest merger does, in its plainest form: the components, permissions and
    meta-data of every library's manifest join the app's (a component declared by several
    libraries, such as Firebase's ComponentDiscoveryService, gathers all their meta-data), with
    ${applicationId} filled in and the tools: markup left out."""
    name = '{%s}name' % ANDROID
    tree = ET.parse(manifest)
    root = tree.getroot()
    package = root.get('package')
    app = root.find('application')
    def key(e):
        return (e.tag, e.get(name))
    have = {key(e): e for e in app}
    top = {key(e) for e in root if e.tag in ('uses-permission', 'permission')}
    for lib in sorted(glob.glob(os.path.join(aars, '*', 'AndroidManifest.xml'))):
        text = open(lib, encoding='utf-8').read().replace('${applicationId}', package)
        lib_root = ET.fromstring(text)
        for e in lib_root:
            if e.tag in ('uses-permission', 'permission') and key(e) not in top:
                root.insert(list(root).index(app), e)
                top.add(key(e))
        for e in (lib_root.find('application') if lib_root.find('application') is not None else []):
            if e.get('{%s}node' % TOOLS) == 'remove':
                continue
            if key(e) in have:
                mine = have[key(e)]
                names = {key(c) for c in mine}
                for c in e:
                    if key(c) not in names:
                        mine.append(c)
            else:
                app.append(e)
                have[key(e)] = e
    for e in root.iter():
        for attr in [k for k in e.attrib if k.startswith('{%s}' % TOOLS)]:
            del e.attrib[attr]
    os.makedirs(os.path.dirname(out), exist_ok=True)
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def aapt(manifest, app_res, aars, framework, gen, ap, assets, test_config, *own_packages):
    libs, packages, newer_attrs = [], [], {}
    manifest = merge_manifests(manifest, aars, os.path.join(os.path.dirname(ap), 'manifest', 'AndroidManifest.xml'))
    work = os.path.join(os.path.dirname(ap), 'lib-res')
    for d in sorted(glob.glob(os.path.join(aars, '*'))):
        pkg = package_of(os.path.join(d, 'AndroidManifest.xml')) if os.path.exists(os.path.join(d, 'AndroidManifest.xml')) else None
        res = os.path.join(d, 'res')
        rtxt = os.path.join(d, 'R.txt')
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(pkg)
        if os.path.isdir(res) and os.listdir(res):
            copy = os.path.join(work, os.path.basename(d))
            shutil.rmtree(copy, ignore_errors=True)
            shutil.copytree(res, copy)
            for newer in glob.glob(os.path.join(copy, '*-v[0-9][0-9]')):
                if int(newer.rsplit('-v', 1)[1]) > FRAMEWORK_API:
                    shutil.rmtree(newer)
            macros = {}
            for f in glob.glob(os.path.join(copy, 'values*', '*.xml')):
                for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), flags=re.S):
                    macros[name] = value.strip()
            for f in glob.glob(os.path.join(copy, '*', '*.xml')):
                text = open(f, encoding='utf-8').read()
                fixed = re.sub(r'\s*<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
                fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], fixed)
                for attr, attr_id in NEWER_FRAMEWORK_ATTRS.items():
                    for styleable in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*<attr name="android:%s"' % attr, fixed, flags=re.S):
                        newer_attrs.setdefault(styleable, set()).add(attr)
                    fixed = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', fixed)
                fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', fixed)
                if not os.path.basename(os.path.dirname(f)).startswith('values'):
                    fixed = fixed.replace('"@id/', '"@+id/')
                fixed = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', fixed)
                fixed = re.sub(r'<declare-styleable\b.*?</declare-styleable>', once_each, fixed, flags=re.S)
                if fixed != text:
                    open(f, 'w', encoding='utf-8').write(fixed)
            libs.append(copy)
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', manifest, '-I', framework, '-F', ap,
           '--extra-packages', ':'.join(sorted(set(p for p in packages + list(own_packages) if p != 'com.pellemex')))]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for lib in libs:
        cmd += ['-S', lib]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stdout.write(r.stdout)
    sys.stderr.write(r.stderr)
    if r.returncode:
        sys.exit(r.returncode)
    if newer_attrs:
        for r_java in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
            add_newer_attrs(r_java, newer_attrs)
    os.makedirs(os.path.join(test_config, 'com', 'android', 'tools'), exist_ok=True)
    with open(os.path.join(test_config, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.abspath(ap)}\n')
        f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n')
        f.write(f'android_merged_assets={os.path.abspath(assets)}\n')
        f.write('android_custom_package=com.pellemex\n')


if __name__ == '__main__':
    {'unpack': unpack, 'aapt': aapt}[sys.argv[1]](*sys.argv[2:])
