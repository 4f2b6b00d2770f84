#!/usr/bin/env python3
"""Maven generate-sources step: Android resources with Debian's aapt (v1) and the AARs' classes, for Robolectric.
 1. copy src/main/java to target/src, leaving out the files listed in compile-excludes.txt, and the stand-ins of stubs/
 2. unpack target/aar/*.aar (copied there by maven-dependency-plugin): classes.jar -> target/classes (an AAR still on the
    old support library is jetified: its references renamed to AndroidX), res/ -> target/res/<aar>
 3. make all res digestible for aapt v1 + API 29 framework-res (drop -v30+ dirs, <macro>, <id>, aapt:attr, newer android: attrs)
 4. aapt once to list every resource; pin the ids of the committed R.java with a generated values/public.xml;
    aapt again -> target/resources.ap_ (no committed R.java: the one aapt makes is compiled)
 5. R.java of each AAR package, with the symbols of its R.txt -> target/src
 6. write com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FW = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'
T = 'target'
APP_PKG = re.search(r'package="([^"]+)"', open(MANIFEST).read())[1]
R_JAVA = f'src/main/java/{APP_PKG.replace(".", "/")}/R.java'
NS = {'android': 'http://schemas.android.com/apk/res/android', 'app': 'http://schemas.android.com/apk/res-auto',
      'aapt': 'http://schemas.android.com/aapt', 'tools': 'http://schemas.android.com/tools'}
for k, v in NS.items(): ET.register_namespace(k, v)
def read(f): return open(f, encoding='utf-8').read()
def write(f, s):
    os.makedirs(os.path.dirname(f), exist_ok=True)
    open(f, 'wb').write(s if isinstance(s, bytes) else s.encode('utf-8'))
def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode: sys.exit(f'FAILED: {" ".join(cmd)[:200]}...\n{r.stdout}{r.stderr}')
    return r.stdout

# 1. sources, without the excluded ones (paths relative to src/main/java, one a line, # for comments)
excl = {l.strip() for l in open('compile-excludes.txt') if l.strip() and not l.startswith('#')} if os.path.exists('compile-excludes.txt') else set()
shutil.rmtree(f'{T}/src', ignore_errors=True)
shutil.copytree('src/main/java', f'{T}/src', ignore=lambda d, names: [n for n in names if os.path.relpath(os.path.join(d, n), 'src/main/java') in excl])
for f in glob.glob('stubs/*/**/*', recursive=True):      # stand-ins (stubs/<library>/<package path>): sources compile
    if os.path.isfile(f):                               # with the app, other files go on the class path
        rel = f.split('/', 2)[2]
        dst = f'{T}/src/{rel}' if f.endswith(('.kt', '.java')) else f'{T}/classes/{rel}'
        os.makedirs(os.path.dirname(dst), exist_ok=True); shutil.copy(f, dst)

# Jetifier: an AAR still built on the old support library (SmartRefreshLayout's kernel) gets its references
# renamed to the AndroidX classes, in the class files' constant pools
JET = [(a.encode(), b.encode()) for a, b in [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]]
CP_SIZE = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}
def jetify(data):
    if b'android/support/' not in data: return data
    out, count, i, n = bytearray(data[:10]), int.from_bytes(data[8:10], 'big'), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:                                    # CONSTANT_Utf8: the only entries that hold names
            ln = int.from_bytes(data[i + 1:i + 3], 'big'); u = data[i + 3:i + 3 + ln]
            for a, b in JET: u = u.replace(a, b)
            out += bytes([1]) + len(u).to_bytes(2, 'big') + u; i += 3 + ln
        else:
            out += data[i:i + CP_SIZE[tag]]; i += CP_SIZE[tag]; n += tag in (5, 6)   # long/double take two slots
        n += 1
    return bytes(out + data[i:])

# 2. AARs: classes into target/classes (on every class path Maven builds), res into target/res/<aar>
shutil.rmtree(f'{T}/res', ignore_errors=True)
shutil.copytree('src/main/res', f'{T}/res/0-app')      # the first -S wins over the later ones: the app's own
for d in glob.glob('stubs/*/res'): shutil.copytree(d, f'{T}/res/1-{d.split("/")[1]}')   # then the stand-ins'
libs = {}                                               # package -> names in its R.txt
for aar in sorted(glob.glob(f'{T}/aar/*.aar')):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
            with z.open(jar) as j, zipfile.ZipFile(j) as cj:
                for n in cj.namelist():
                    if not n.endswith('/') and not n.startswith('META-INF/MANIFEST'):
                        write(f'{T}/classes/{n}', jetify(cj.read(n)) if n.endswith('.class') else cj.read(n))
        for n in z.namelist():
            if n.startswith('res/') and not n.endswith('/'): write(f'{T}/res/{name}/{n[4:]}', z.read(n))
        if 'R.txt' in z.namelist():
            syms = re.findall(r'^int(?:\[\])? (\w+) (\w+) ', z.read('R.txt').decode(), re.M)
            if syms: libs.setdefault(re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))[1].decode(), set()).update(syms)

# 3. make the res fit aapt v1 and API 29's framework-res
known = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', run('aapt', 'dump', 'resources', FW)))
for d in glob.glob(f'{T}/res/*/*'):                      # res for API 30+ (values-v31...) needs attrs API 29 lacks
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m[1]) > 29: shutil.rmtree(d)
files = glob.glob(f'{T}/res/*/*/*.xml')
macros = dict(m for f in files if '/values' in f for m in re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', read(f), re.S))
def fix_attr(m):                                        # android: attrs are the framework's: no format; unknown ones
    t = re.sub(r'\s+format="[^"]*"', '', m[0])          # become private attrs, so R.styleable.X_android_lStar still exists
    return t if m[1] in known else t.replace(f'"android:{m[1]}"', f'"android_{m[1]}" format="reference|string|color|dimension|boolean|integer|float|fraction"')
for f in files:
    s = s0 = read(f)
    while '@macro/' in s: s = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], s)
    if '/values' in f:
        s = re.sub(r'\s*<macro name=.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', s)
        s = re.sub(r'<dimen name=("[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', s)
        s = re.sub(r'<attr\b[^>]*name="android:(\w+)"[^>]*>', fix_attr, s)
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m[0] if m[1] in known else '', s)
    else:
        s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m[0] if m[1] in known else '', s)
    if 'aapt:attr' in s:                                 # inline resources (aapt2 only): move each to a file of its own
        root, base, n = ET.fromstring(s), f[:-4], [0]
        def extract(el):
            for c in list(el):
                extract(c)
                if c.tag == '{%s}attr' % NS['aapt']:
                    out = f'{base}__{n[0]}.xml'; n[0] += 1
                    ET.ElementTree(list(c)[0]).write(out, encoding='utf-8', xml_declaration=True)
                    p, a = c.get('name').split(':')
                    el.set('{%s}%s' % (NS[p], a), '@%s/%s' % (os.path.basename(os.path.dirname(f)).split('-')[0], os.path.basename(out)[:-4]))
                    el.remove(c)
        extract(root)
        s = ET.tostring(root, encoding='unicode')
    if s != s0: write(f, s)
ids = set()                                             # aapt v1 rejects @id/x before its @+id/x: declare all ids first
for f in glob.glob(f'{T}/res/*/*/*.xml'): ids |= set(re.findall(r'@\+?id/(\w+)', read(f)))
write(f'{T}/res/0-app/values/zz_ids.xml', '<resources>\n%s</resources>\n' % ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)))

# 4. aapt: a first run lists every resource (R.txt), then public.xml pins the committed ids for the final run
def aapt(*out):
    shutil.rmtree(f'{T}/aapt-gen', ignore_errors=True); os.makedirs(f'{T}/aapt-gen')
    run('aapt', 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-I', FW, *out, '-J', f'{T}/aapt-gen',
        '--output-text-symbols', T, *[a for d in sorted(glob.glob(f'{T}/res/*')) for a in ('-S', d)])
    table = {}
    for typ, tn, name, val in re.findall(r'^int(\[\])? (\w+) (\w+) (.*)$', read(f'{T}/R.txt'), re.M):
        table[(tn, name)] = (typ, val)
    return table
table = aapt()
committed = {}                                          # (type, field) -> id, from the committed R.java (and the stand-ins' R)
R_FILES = [R_JAVA] * os.path.exists(R_JAVA) + glob.glob('stubs/*/**/R.java', recursive=True)
for rf in R_FILES:
    for typ, body in re.findall(r'class (\w+)\s*\{([^{}]*)\}', re.sub(r'private \w+\(\)\s*\{\}', '', read(rf))):   # (not styleable)
        for name, val in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+)', body): committed[(typ, name)] = int(val, 16)
real = {n.replace('.', '_'): n for f in files if '/values' in f and os.path.exists(f) for n in re.findall(r'name="([\w.]+)"', read(f))}
pins = {k: v for k, v in committed.items() if k in table and (v >> 16 & 0xff != 1 or k[0] == 'attr')}   # aapt v1: type 1 is attr
types = {t: (v >> 16) & 0xff for (t, _), v in pins.items()}
free = (i for i in range(2, 256) if i not in types.values())   # aapt v1: type 1 is attr or nothing
for t in sorted({t for (t, _) in table if t != 'styleable'} - set(types)):   # every other type: a fixed id of its own
    name = next(n for (tt, n) in table if tt == t)
    types[t] = next(free); pins[(t, name)] = 0x7f000000 | types[t] << 16
write(f'{T}/res/0-app/values/public.xml', '<resources>\n%s</resources>\n' % ''.join(
    f'<public type="{t}" name="{real.get(n, n)}" id="0x{v:08x}"/>\n' for (t, n), v in sorted(pins.items())))
table = aapt('-F', f'{T}/resources.ap_')
moved = {k: int(table[k][1], 16) for k, v in committed.items() if k in table and int(table[k][1], 16) != v}
if moved:                                               # ids aapt could not keep: compile the copy with the real ones
    for rf in R_FILES:
        out = f'{T}/src/' + (rf.split('/', 3)[3] if rf.startswith('src/') else rf.split('/', 2)[2])
        src = read(out)
        for (t, n), v in moved.items(): src = re.sub(rf'(class {t}\s*\{{[^{{}}]*?\bint {n}\s*=\s*)0x\w+', rf'\g<1>0x{v:08x}', src)
        write(out, src)
    print(f'WARNING: {len(moved)} ids of R.java could not be kept (aapt v1 wants attr as type 1), e.g. ' + ', '.join(f'{t}.{n}' for t, n in list(moved)[:5]))
if not os.path.exists(R_JAVA): shutil.copy(f'{T}/aapt-gen/R.java', f'{T}/src/{APP_PKG.replace(".", "/")}/R.java')
missing = sorted(f'{t}.{n}' for (t, n) in committed if (t, n) not in table)
print(f'aapt: {len(table)} symbols; {len(committed) - len(missing) - len(moved)} ids of R.java kept; {len(missing)} not in res yet'
      + (f' (e.g. {", ".join(missing[:5])})' if missing else ''))

# 5. R class of each AAR package, with the symbols of its R.txt and the final ids
gone = 0
for pkg, syms in libs.items():
    if pkg == APP_PKG: continue
    cls = {}
    for t, n in sorted(syms):
        gone += (t, n) not in table
        if (t, n) in table:
            typ, val = table[(t, n)]
            cls.setdefault(t, []).append(f'public static final int[] {n} = {val};' if typ else f'public static final int {n} = {val};')
    write(f'{T}/src/{pkg.replace(".", "/")}/R.java', f'package {pkg};\npublic final class R {{\n' + ''.join(
        f'  public static final class {t} {{\n' + ''.join(f'    {l}\n' for l in ls) + '  }\n' for t, ls in cls.items()) + '}\n')

print(f'R classes of {len(libs)} AAR packages; {gone} symbols of their R.txt not in the res (only in res for API 30+, '
      'or of older versions of a dependency): tools/check-r-refs.py tells whether any class reads one')

# 6. Robolectric reads this from the test class path (DefaultManifestFactory, binary resources mode)
write(f'{T}/test-classes/com/android/tools/test_config.properties',
      f'android_merged_manifest={os.path.abspath(MANIFEST)}\nandroid_resource_apk={os.path.abspath(T)}/resources.ap_\n'
      f'android_custom_package={APP_PKG}\n')
